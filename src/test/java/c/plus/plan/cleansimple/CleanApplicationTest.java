/*
 * Checks under Robolectric that the application built from the manifest is a CleanApplication and
 * that its startup still runs every later step after the native check refuses and the process is
 * flagged as killed. After startup the default key-value store has its file on disk, the event bus
 * is enabled, a screen-on receiver of kind 2 is registered, and the expired-trash purge opens the
 * trash database.
 */
package c.plus.plan.cleansimple;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Process;

import com.google.android.gms.internal.ads.ScreenOnReceiver;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

import event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class CleanApplicationTest {

    @Test
    public void startsFromTheManifestBehindTheRefusedAuthCheck() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof CleanApplication);
        // The native check refused, so the app asked to end its own process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // The rest of onCreate ran behind it.
        MMKV.defaultMMKV().encode("agree.policy", true);
        assertTrue(new File(app.getFilesDir(), "mmkv/mmkv.default").exists());
        assertTrue(EventBus.enabled);
        boolean screenOn = false;
        // Walks every receiver the app registered at runtime. Only a ScreenOnReceiver whose filter
        // has ACTION_SCREEN_ON counts, and its kind must be 2.
        for (ShadowApplication.Wrapper wrapper : Shadows.shadowOf(app).getRegisteredReceivers()) {
            BroadcastReceiver receiver = wrapper.getBroadcastReceiver();
            if (receiver instanceof ScreenOnReceiver && wrapper.getIntentFilter().hasAction(Intent.ACTION_SCREEN_ON)) {
                assertEquals(2, ((ScreenOnReceiver) receiver).kind);
                screenOn = true;
            }
        }
        // The loop asserts only on a match, so this check fails the test when no such receiver was
        // registered.
        assertTrue(screenOn);
        // The expired-trash purge opened the trash database in the background.
        AppTestSupport.waitForStartPurge();
        assertTrue(app.getDatabasePath("clean.simple.db").exists());
    }
}
