package config;

/**
 * Stand-in for PictureSelector's selector config: the preview options the app sets.
 */
public class PreviewConfig {
    public Object imageEngine;
    public Object previewCallback;
    public boolean previewEnabled;
    public boolean fullScreen;
}
