package base;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's base activity: this activity's lifecycle registry, view models scoped to this
 * activity, the counter for result-request keys, and the app's short toasts.
 */
public abstract class ToastUtil extends AppCompatActivity {
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
    /** Next number for an "activity_rq#" result-request key. */
    public final AtomicInteger C = new AtomicInteger();

    /** The view model of this class held by this activity (created on first use). */
    public <T extends ViewModel> T getViewModel(Class<T> cls) {
        return new ViewModelProvider(this).get(cls);
    }

    /** Same as {@link #getViewModel(Class)}. */
    public <T extends ViewModel> T obtainViewModel(Class<T> cls) {
        return getViewModel(cls);
    }

    /** Shows a short toast with the string resource. */
    public static void show(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    /** Same as {@link #show(int)}. */
    public static void showShort(int resId) {
        show(resId);
    }

    /** Same as {@link #show(int)}. */
    public static void showToast(int resId) {
        show(resId);
    }
}
