package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * A runtime permission request: permissions holds the permissions, callback the callback (may be null).
 * request() asks from the activity on top through its ActivityResultRegistry, not through the transparent
 * activity of PermissionUtils; isGranted checks each permission alone, also one the manifest does not list.
 */
public final class PermissionRequest {
    /** The request being made. */
    public static PermissionRequest current;

    public String[] permissions;
    public PermissionUtils.SimpleCallback callback;

    /** True when every permission given is granted. */
    public static boolean isGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(Utils.getApp(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the permissions; the callback hears the outcome. */
    public void request() {
        ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
        final ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_rq#" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (callback != null) {
                        if (!result.isEmpty() && !result.containsValue(false)) {
                            callback.onGranted();
                        } else {
                            callback.onDenied();
                        }
                    }
                });
        launcher[0].launch(permissions);
    }
}
