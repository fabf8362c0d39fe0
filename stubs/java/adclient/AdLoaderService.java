package adclient;

import android.os.RemoteException;

/** Stand-in for a Mobile-Ads-internal loader binder named by library code in the merged classes; plain bodies. */
public class AdLoaderService {
    public void load(Object requestParcel) throws RemoteException {
    }
}
