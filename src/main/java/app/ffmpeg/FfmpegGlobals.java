package app.ffmpeg;

/**
 * Global ffmpeg settings (FFmpegKitConfig.a); nothing here is read.
 */
public final class FfmpegGlobals {
}
