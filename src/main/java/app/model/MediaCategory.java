package app.model;

/**
 * The kinds of WhatsApp media, each kept in its own folder.
 */
public enum MediaCategory {
    IMAGE, VIDEO, AUDIO, VOICE, DOCUMENT, STICKER, GIF
}
