/*
 * Handles one video compression result. On a zero response the output replaces the original file,
 * the UI is notified, and the bytes saved are added to a shared counter.
 */
package app.clean;

import app.job.TaskCallback;
import app.job.TaskResult;
import app.model.FileItem;
import app.task.ItemRunnable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.util.concurrent.CountDownLatch;

public final class VideoCompressCallback implements TaskCallback {
    public final CleanTask owner;
    public final String outputPath;
    public final FileItem item;
    /**
     * One-element array shared with the caller, so each callback adds its savings to the same
     * total.
     */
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
        owner.getClass();
        LogUtils.dTag("FWFW", result.response.value);
        if (result.response.value == 0) {
            // 将生成的文件移到原文件路径
            File output = new File(outputPath);
            FileUtils.copy(output.getPath(), item.path);

            ThreadUtils.runOnUiThread(new ItemRunnable(item, 13));

            // For example, 80,000,000 - 30,000,000 adds 50,000,000 saved bytes. The output is
            // measured before it is deleted on the next line.
            sizeCounter[0] += (item.size - output.length());
            output.delete();
        }
        // This runs outside the if, so a failed compression still releases whoever waits on the
        // latch.
        latch.countDown();
    }
}
