package app.clean;

import app.job.TaskCallback;
import app.job.TaskResult;
import app.model.FileItem;
import app.task.ItemRunnable;

import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.x_2;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * The latch is counted down on every result, whatever u is, so a caller waiting on the latch is
 * not held up by a failed file.
 */
public final class VideoCompressCallback implements TaskCallback {
    public final CleanTask owner;
    public final String outputPath;
    public final FileItem item;
    public final long[] sizeCounter;
    public final CountDownLatch latch;

    public VideoCompressCallback(CleanTask owner, String outputPath, FileItem item, long[] sizeCounter, CountDownLatch latch) {
        this.owner = owner;
        this.outputPath = outputPath;
        this.item = item;
        this.sizeCounter = sizeCounter;
        this.latch = latch;
    }
    @Override
    public void onResult(TaskResult result) {
        // Throws NullPointerException when owner is null, before anything else runs.
        owner.getClass();
        h_2.a("FWFW", result.response.value);
        if (result.response.value == 0) {
            // 将生成的文件移到原文件路径
            File output = new File(outputPath);
            e.a(output.getPath(), item.path);

            x_2.c(new ItemRunnable(item, 13));

            // sizeCounter is a one-element array so that this callback can add to a total held by
            // the caller.
            sizeCounter[0] += (item.size - output.length());
            output.delete();
        }
        latch.countDown();
    }
}
