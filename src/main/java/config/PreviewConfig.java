package config;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

/**
 * The preview options the app sets before s01.y hands them to PictureSelector's preview.
 */
public class PreviewConfig {
    public ImageEngine imageEngine;
    public OnExternalPreviewEventListener previewCallback;
    public boolean previewEnabled;
    public boolean fullScreen;
}
