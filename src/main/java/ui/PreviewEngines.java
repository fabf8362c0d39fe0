/*
 * Supplies one shared, stateless ImageEngine that sends each of PictureSelector's image requests
 * to Glide. The album-cover and grid calls reuse the plain load, and the sized call limits the
 * image size with override. Pause and resume go to Glide's request manager for the given context.
 */
package ui;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The image engine the app hands to PictureSelector's preview: Glide loads each picture.
 */
public final class PreviewEngines {
    public static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override makes Glide size the image to maxWidth by maxHeight instead of to the
            // view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            loadImage(context, url, imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    };

    /**
     * Not instantiable, so the class is used only through its static field.
     */
    private PreviewEngines() {}
}
