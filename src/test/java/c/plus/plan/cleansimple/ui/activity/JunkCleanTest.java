package c.plus.plan.cleansimple.ui.activity;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.format.Formatter;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanTest {

    @Before
    public void setUp() {
        AppTestSupport.hostWithStorage();
    }

    @Test
    public void cleansTheSelectedJunkFromTheMainButton() throws Exception {
        File tmp = file("Android/media/app/cache/a.tmp", 3000, 0);
        File log = file("logs/run.log", 2000, 0);
        File thumb = file("Pictures/.thumbnails/t1.jpg", 1000, 0);
        File download = file("Download/setup.bin", 5000, 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.lastCleanTime > 0 && main.timer == null);
        main.findViewById(R.id.btn).performClick();
        CleanActivity clean = AppTestSupport.next(main);
        waitFor(() -> clean.refreshTimer == null);
        assertEquals(View.GONE, clean.findViewById(R.id.scanning).getVisibility());
        assertEquals(Formatter.formatShortFileSize(clean, 11000), ((TextView) clean.findViewById(R.id.size)).getText().toString());

        Button btn = clean.findViewById(R.id.btn);
        btn.performClick();
        ProcessActivity process = AppTestSupport.next(clean);
        waitFor(() -> Shadows.shadowOf(app()).peekNextStartedActivity() != null);
        ResultActivity result = AppTestSupport.next(process);

        assertFalse(tmp.exists());
        assertFalse(log.exists());
        assertFalse(thumb.exists());
        assertTrue(download.exists());
        assertEquals(Formatter.formatShortFileSize(result, 6000), ((TextView) result.findViewById(R.id.size)).getText().toString());
    }
}
