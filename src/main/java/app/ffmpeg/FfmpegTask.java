package app.ffmpeg;

import app.job.TaskCallback;
import app.job.TaskResult;

import java.util.concurrent.Future;

/**
 * One ffmpeg run: its arguments, the callback told when it ends, the pending future and what ffmpeg printed.
 */
public final class FfmpegTask extends TaskResult {
    public final String[] arguments;
    public final TaskCallback callback;
    public Future<?> future;
    /** What ffmpeg printed. */
    public String output;

    public FfmpegTask(String[] arguments, TaskCallback callback, Object logRedirectionStrategy) {
        this.arguments = arguments;
        this.callback = callback;
    }
}
