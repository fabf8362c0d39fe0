/*
 * Starts an ad load from a RequestData by turning it into parcels and passing them to
 * AdLoaderService. Depending on two Boolean settings, this happens on the caller's thread or is
 * handed to the background executor.
 */
package ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.fg;
import com.google.android.gms.internal.ads.jf;
import com.google.android.gms.internal.ads.px0;

import adclient.AdLoaderService;
import adclient.ClientSettings;
import adclient.RequestData;
import adclient.RequestParcels;

import support.AdLog;
import support.ExecutorHolder;

public final class AdLoader {
    public final Context context;
    public final AdLoaderService loader;

    public AdLoader(Context context, AdLoaderService loader) {
        this.context = context;
        this.loader = loader;
    }

    public final void loadAd(RequestData request) {
        // Called before either setting is read, on every load.
        jf.a(this.context);
        // Both fg.c.n() and the jf.za entry of ClientSettings flags must be true to defer. Either
        // false keeps the load on the calling thread.
        if (((Boolean) fg.c.n()).booleanValue()) {
            if (((Boolean) ClientSettings.instance.flags.get(jf.za)).booleanValue()) {
                // The px0 task gets this loader and the request. The method then returns without
                // loading here or catching anything.
                ExecutorHolder.background.execute(new px0(4, this, request));
                return;
            }
        }
        try {
            Context context = this.context;
            this.loader.load(RequestParcels.create(context, request));
        } catch (RemoteException e) {
            AdLog.logFailure("Failed to load ad.", e);
        }
    }
}
