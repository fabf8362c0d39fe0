package support;

import java.util.concurrent.Executor;

/** Stand-in for a Mobile-Ads-internal executor holder named by library code in the merged classes; plain bodies. */
public class ExecutorHolder {
    public static Executor background;
}
