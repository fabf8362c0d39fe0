package ui;

/**
 * Stand-in for the image engine the app hands to PictureSelector's preview; plain holder.
 */
public final class PreviewEngines {
    public static final Object IMAGE_ENGINE = new Object();

    private PreviewEngines() {}
}
