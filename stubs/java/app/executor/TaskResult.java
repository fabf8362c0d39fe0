package app.executor;

/** Stand-in for a Play-services-Tasks-internal type named by library code in the merged classes; plain bodies. */
public class TaskResult {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
