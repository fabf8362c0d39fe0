/*
 * Robolectric tests of app start: the manifest's launcher activity, the first-run privacy consent
 * and the path to the main screen. Consent is stored in MMKV's default instance under
 * "agree.policy". When it is missing, SplashActivity opens PrivacyActivity. After agreement and a
 * resume, the splash finishes and starts MainActivity. When consent is already stored, the splash
 * goes straight to the main screen, and only once. The terms and policy links are checked by the
 * page each web view loads.
 */
package c.plus.plan.cleansimple.ui.activity;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.next;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import c.plus.plan.cleansimple.R;

import com.tencent.mmkv.MMKV;

import c.plus.plan.common.ui.activity.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the launcher activity of the manifest, as the home screen does. */
    private static ActivityController<SplashActivity> launch() {
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Fails if the manifest's launcher entry stops pointing at SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, intent).setup();
    }

    @Test
    public void firstRunAgreesToThePolicyAndReachesTheMainScreen() {
        ActivityController<SplashActivity> splash = launch();
        // The splash is paused while the privacy screen covers it, and resumed after agreement so
        // that it can go on.
        splash.pause();
        PrivacyActivity privacy = next(splash.get());

        // Back does nothing: only agreeing goes on.
        privacy.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(privacy.isFinishing());
        privacy.findViewById(R.id.ll_agree_pp).performClick();
        assertTrue(privacy.isFinishing());
        // Agreeing saves the flag that later starts read to skip this screen.
        assertTrue(MMKV.defaultMMKV().decodeBool("agree.policy"));

        splash.resume();
        waitFor(() -> splash.get().isFinishing());
        MainActivity main = next(splash.get());
        RecyclerView grid = main.findViewById(R.id.rv);
        // Without a measure and layout pass the grid creates no child views, and getChildCount
        // would be 0.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        // The six feature tiles must appear in this order.
        int[] titles = {R.string.feature_large, R.string.feature_app, R.string.feature_img_compress,
                R.string.feature_screenshot, R.string.feature_video_compression, R.string.feature_whatapps};
        assertEquals(titles.length, grid.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(main.getString(titles[i]), ((TextView) grid.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(main.getString(R.string.feature_desc_whatapps),
                ((TextView) grid.getChildAt(5).findViewById(R.id.desc)).getText().toString());
        main.findViewById(R.id.menu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer);
        // Nothing draws here, so the slide is moved on by hand as drawing would.
        waitFor(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(GravityCompat.START);
        });
    }

    @Test
    public void laterStartGoesStraightToTheMainScreen() {
        // Storing consent first makes the splash skip the privacy screen.
        MMKV.defaultMMKV().encode("agree.policy", true);
        ActivityController<SplashActivity> splash = launch();
        waitFor(() -> splash.get().isFinishing());
        // getNextStartedActivity takes the intent off the queue, so the null check below sees only
        // launches made after this one.
        Intent intent = Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Once, even after the progress bar's run has ended.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(Shadows.shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void termsAndPolicyLinksOpenTheirPages() {
        // Without stored consent, the launch opens the privacy screen first.
        PrivacyActivity privacy = next(launch().get());
        privacy.findViewById(R.id.agreement).performClick();
        WebViewActivity terms = next(privacy);
        // The terms link opens a WebViewActivity, and its web view's last loaded address is
        // compared.
        assertEquals("https://site.example/terms", Shadows.shadowOf(terms.binding.webView).getLastLoadedUrl());
        terms.findViewById(R.id.iv_back).performClick();
        assertTrue(terms.isFinishing());

        privacy.findViewById(R.id.ll_agree_pp).performClick();
        // MainActivity is built directly after agreeing, without going through the splash.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.policy).performClick();
        WebViewActivity policy = next(main);
        assertEquals("https://policy.example/home", Shadows.shadowOf(policy.binding.webView).getLastLoadedUrl());
    }
}
