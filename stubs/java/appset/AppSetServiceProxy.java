package appset;

import android.os.IBinder;

/** Stand-in for a Play-services-App-Set-internal type named by library code in the merged classes; plain bodies. */
public class AppSetServiceProxy {
    public IBinder remote;
}
