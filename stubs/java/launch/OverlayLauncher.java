package launch;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.zzc;

/** Stand-in for a library-internal type named by library code in the merged classes; plain bodies. */
public class OverlayLauncher {
    public static void launch(Context context, zzc launchInfo, Object listener, Object intentInfo) {
    }
}
