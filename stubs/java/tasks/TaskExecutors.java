package tasks;

/** Stand-in for a Play-services-Tasks-internal type named by library code in the merged classes; plain bodies. */
public class TaskExecutors {
    public static java.util.concurrent.Executor DEFAULT;
}
