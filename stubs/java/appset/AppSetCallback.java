package appset;

import android.os.Binder;

import tasks.TaskSource;

/** Stand-in for a Play-services-App-Set-internal type named by library code in the merged classes; plain bodies. */
public class AppSetCallback extends Binder {
    public AppSetCallback(TaskSource taskSource) {
    }
}
