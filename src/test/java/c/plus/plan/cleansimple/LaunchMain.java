package c.plus.plan.cleansimple;

import static c.plus.plan.cleansimple.AppTestSupport.app;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Not a test: starts the app from the manifest's launcher under Robolectric, starts each screen the
 * app opens on its own, and prints the screen it reached (README). -Dagreed=true starts it as a
 * returning user who has agreed to the policy.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchMain {

    @Test
    public void launch() throws Exception {
        if (Boolean.getBoolean("agreed")) {
            MMKV.defaultMMKV().encode("agree.policy", true);
        }
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity top = null;
        for (int turn = 0; turn < 500 && intent != null; turn++) {
            if (intent.getComponent() != null) {
                top = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
                System.out.println("Started " + top.getClass().getSimpleName());
            } else {
                System.out.println("Asked the system: " + intent.getAction());
            }
            intent = null;
            for (int wait = 0; wait < 100 && intent == null; wait++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                intent = Shadows.shadowOf(app()).getNextStartedActivity();
            }
        }
        System.out.println("Reached " + (top == null ? "no screen" : top.getClass().getSimpleName()));
    }
}
