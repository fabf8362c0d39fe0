package ui;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;

/**
 * The app's listener for PictureSelector's preview: it neither deletes nor saves, so the library
 * keeps its own behaviour.
 */
public class PreviewCallback implements OnExternalPreviewEventListener {
    @Override
    public void onPreviewDelete(int position) {
    }

    @Override
    public boolean onLongPressDownload(Context context, LocalMedia media) {
        return false;
    }
}
