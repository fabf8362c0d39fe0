package app.job;

/**
 * Called when a job has finished, with the job.
 */
public interface TaskCallback {
    void onResult(TaskResult result);
}
