/*
 * Shows a screen that asks the user for one of two permissions, picked by an int code: 1 for usage
 * access, 2 for file access. start routes to the screen with that code and a result launcher.
 * onCreate reads the code, shows the matching section and description, and wires the button and
 * close icon. Pressing the button sets waitingForSettings and leaves for the system settings page,
 * or below Android 11 makes a runtime storage request. The next onResume checks the grant once: if
 * granted it finishes with RESULT_OK, otherwise it shows a toast.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.a0_2;

import base.ToastUtil;

import c.plus.plan.cleansimple.R;

import com.blankj.utilcode.util.PermissionRequest;
import androidx.viewbinding.ViewBindings;

import router.RouterPostcard;

import app.util.CleanUtils;

public class PermissionActivity extends ToastUtil implements View.OnClickListener {
    /**
     * Built in onCreate from the inflated root and the children found by requireView, so it is
     * only usable after onCreate has run.
     */
    public a0_2 binding;

    //1：应用使用情况权限  2：文件管理权限
    public int permissionType;
    /**
     * Set by onClick before leaving for settings or a permission request, and cleared on the next
     * onResume, so only that one resume checks the grant.
     */
    public boolean waitingForSettings;

    /**
     * 跳转至权限申请界面
     *
     * @param permission 需要授予的哪种权限
     *                   {@link #permissionType}
     * @param callback   回调
     */
    public static void start(Context context, int permission, ActivityResultLauncher<Intent> callback) {
        // The permission code travels under "extra.permission", the key onCreate reads. The
        // callback is put on the postcard before navigation runs.
        RouterPostcard postcard = RouterPostcard.build("/activity/permission");
        postcard.extras.putInt("extra.permission", permission);

        postcard.callback = callback;

        // Navigation runs with the caller's context once the extras and callback are in place.
        postcard.navigation(context);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the button and the close icon are handled. With a code other than 1 or 2, the
        // button does nothing.
        if (id == R.id.btn) {
            if (permissionType == 1) {
                // This is set before startActivity, so it stays set even when both intents below
                // fail. The next resume then still runs the check and shows the reject toast if
                // access is missing.
                waitingForSettings = true;
                try {
                    Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
                    // The first intent points at this package through a package: URI. If no
                    // settings screen accepts it, the catch falls back to the general usage-access
                    // list without data.
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                } catch (Exception e) {
                    try {
                        startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            } else if (permissionType == 2) {
                waitingForSettings = true;
                // The all-files-access settings screen exists from API 30 (R). Older versions ask
                // for READ and WRITE_EXTERNAL_STORAGE at runtime instead.
                if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
                    try {
                        Intent intent =new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    } catch (Exception e) {
                        try {
                            startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION));
                        } catch (Exception e2) {
                        }
                    }
                }else{
                    String[] permissions = {
                            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    PermissionRequest request = new PermissionRequest();
                    request.permissions = permissions;
                    PermissionRequest.current = request;
                    request.request();
                }

            }
        } else if (id == R.id.close) {
            // Closing without setResult gives the caller the default RESULT_CANCELED.
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Every child is looked up by id before setContentView, so a layout missing any of them
        // throws here instead of failing later.
        View view = getLayoutInflater().inflate(R.layout.activity_permission, null, false);
        LinearLayout appUsage = (LinearLayout) requireView(view, R.id.app_usage);
        Button btn = (Button) requireView(view, R.id.btn);
        ImageView close = (ImageView) requireView(view, R.id.close);
        LinearLayout file = (LinearLayout) requireView(view, R.id.file);
        TextView tvPermiss = (TextView) requireView(view, R.id.tv_permiss);
        // The layout's root view must be a FrameLayout, or this cast throws ClassCastException.
        FrameLayout root = (FrameLayout) view;
        binding = new a0_2(root, appUsage, btn, close, file, tvPermiss);
        setContentView(root);

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields 0, which matches neither branch. No section is made visible,
            // the description keeps its layout text, and the button does nothing.
            permissionType = intent.getIntExtra("extra.permission", 0);
            if (permissionType == 1) {
                ((LinearLayout) binding.u).setVisibility(View.VISIBLE);
                ((TextView) binding.y).setText(R.string.no_permission_desc_appusage);
            } else if (permissionType == 2) {
                ((LinearLayout) binding.x).setVisibility(View.VISIBLE);
                ((TextView) binding.y).setText(R.string.no_permission_desc);
            }
        } else {
            // finish only schedules the close, so the listener wiring below still runs.
            finish();
        }

        ((Button) binding.v).setOnClickListener(this);
        ((ImageView) binding.w).setOnClickListener(this);
    }

    //查找必需的子视图，缺失时抛出异常
    private static View requireView(View root, int id) {
        // findChildViewById searches the root's descendants. On a miss the exception names the
        // resource through getResourceName.
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check is one-shot. For example, with type 1 the user returns without granting: one
        // toast is shown, the flag becomes false, and later resumes stay silent until the button
        // is pressed again.
        if (waitingForSettings) {
            waitingForSettings = false;
            if (permissionType == 1) {
                //监测是否授权
                if (CleanUtils.hasUsageAccess()) {
                    // The caller receives RESULT_OK with an empty data Intent. Failure never sets
                    // a result; it only shows a toast and leaves the screen open.
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.show(R.string.permission_app_usage_reject);
                }
            } else if (permissionType == 2) {
                //监测是否授权
                if (CleanUtils.hasStorageAccess()) {
                    setResult(Activity.RESULT_OK, new Intent());
                    finish();
                } else {
                    ToastUtil.show(R.string.permission_manage_file_reject);
                }
            }
        }
    }

}
