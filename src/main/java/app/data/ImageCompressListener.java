package app.data;

import app.compressor.CompressListener;
import app.model.FileItem;
import app.task.ItemRunnable;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Listener of one image compression (kind 3): a smaller result replaces the original, the saved
 * bytes are added to total[0], and the latch is counted down whatever happened.
 */
public final class ImageCompressListener implements CompressListener {
    public final FileItem item;
    public final long[] total;
    public final CountDownLatch latch;

    public ImageCompressListener(FileItem item, int kind, long[] total, CountDownLatch latch) {
        this.item = item;
        this.total = total;
        this.latch = latch;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(File file) {
        File original = new File(item.path);
        if (!file.equals(original)) {
            long before = original.length();
            if (file.length() < before && FileUtils.copy(file.getPath(), item.path)) {
                new ItemRunnable(item, 13).run();
                total[0] += before - original.length();
            }
            file.delete();
        }
        latch.countDown();
    }

    @Override
    public void onError(Throwable error) {
        latch.countDown();
    }
}
