/*
 * Registers broadcast receivers across API levels. When the caller asks for a not-exported
 * receiver but gives no permission, the flag is replaced by a permission scoped to the package;
 * every other call is passed through with only the instant-app visibility bit kept. It also
 * forwards foreground service starts.
 */
package app.compat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.core.content.ContextCompat;

public abstract class ReceiverCompat {
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
                                          String broadcastPermission, Handler scheduler, int flags) {
        // With not-exported set and no permission given, the app must hold the package-scoped
        // permission, and that permission guards the receiver in place of the flag.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return context.registerReceiver(receiver, filter, permission, scheduler);
            } else {
                throw new RuntimeException(
                        "Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest"
                );
            }
        } else {
            // All other flag bits are masked off here, including not-exported when a permission
            // was supplied.
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
        }
    }

    public static ComponentName startForegroundService(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
