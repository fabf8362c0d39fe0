package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * A runtime permission request: a holds the permissions, b the callback (may be null). d() asks
 * from the activity on top through its ActivityResultRegistry.
 */
public final class n_2 {
    /** The request being made. */
    public static n_2 h;

    public String[] a;
    public k_2 b;

    /** True when every permission given is granted. */
    public static boolean b(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the callback hears the outcome. */
    public void d() {
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_rq#" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (b != null) {
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            b.b();
                        } else {
                            b.c();
                        }
                    }
                });
        launcher[0].launch(a);
    }
}
