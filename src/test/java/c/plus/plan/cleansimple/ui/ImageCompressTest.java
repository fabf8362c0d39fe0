/*
 * Tests the image compression grid. setUp writes two 800-pixel noise JPEGs on two different days
 * and one 60-pixel JPEG, then each test opens the grid through openGrid. The first test selects
 * everything with the all box, confirms, and follows the process and result screens. It checks
 * that the big files shrank in place and still decode 800 pixels wide, that the small file's bytes
 * are unchanged, and that the result shows the bytes saved. The second test checks that header,
 * item and all boxes keep the selection count and the button text in step.
 */
package c.plus.plan.cleansimple.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Random;

import adapter.DateHolder;
import adapter.FileItemHolder;
import c.plus.plan.cleansimple.AppTestSupport;
import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.ui.activity.ImageCompressActivity;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;

/** Real JPEG bytes come from the native graphics mode (robolectric.properties): the legacy mode writes no image data. */
@RunWith(RobolectricTestRunner.class)
public class ImageCompressTest {
    /**
     * These files are recreated by setUp before every test.
     */
    File big1;
    File big2;
    File small;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.hostWithStorage();
        // The dates come from ScreenshotTest: big1 on DAY1, big2 and small on DAY2, which gives
        // two day groups.
        big1 = jpeg("DCIM/Camera/big1.jpg", 800, 1, ScreenshotTest.DAY1);
        big2 = jpeg("DCIM/Camera/big2.jpg", 800, 2, ScreenshotTest.DAY2);
        small = jpeg("DCIM/Camera/small.jpg", 60, 3, ScreenshotTest.DAY2);
    }

    /** A square JPEG of noise at quality 100, so it is large and compresses well. */
    static File jpeg(String path, int side, int seed, long date) throws IOException {
        // A fixed seed repeats the same pixels, and so the same file size, on every run.
        Random random = new Random(seed);
        int[] pixels = new int[side * side];
        for (int i = 0; i < pixels.length; i++) {
            // Opaque alpha with random 24-bit colour; noise leaves JPEG little to discard at
            // quality 100, so the 800-pixel file comes out large.
            pixels[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888);
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The time is set after writing, because the write itself stamps the current time.
        file.setLastModified(date);
        return file;
    }

    @Test
    public void compressesTheBigImagesInPlaceAndShowsTheBytesSaved() throws Exception {
        long before1 = big1.length();
        long before2 = big2.length();
        byte[] smallBytes = Files.readAllBytes(small.toPath());
        // 100 KiB separates the two sizes: big1 must be above it and small below.
        assertTrue(before1 > 100 * 1024 && smallBytes.length < 100 * 1024);

        ImageCompressActivity activity = AppTestSupport.openGrid(ImageCompressActivity.class);
        // Two groups: DAY2 holds big2 and small, and DAY1 holds big1.
        assertEquals(2, activity.groups.size());
        activity.findViewById(R.id.all).performClick();
        // The all box selects every item across both days, small included.
        assertEquals(3, activity.selectedItems.size());
        activity.findViewById(R.id.btn).performClick();
        AppTestSupport.dialogButton(activity, R.id.right_btn);

        ProcessActivity process = AppTestSupport.next(activity);
        ResultActivity result = AppTestSupport.nextOnceStarted(process);

        assertTrue(big1.length() < before1 && big2.length() < before2);
        // A successful decode shows the output is still a valid JPEG, and a width of 800 shows it
        // was not scaled down.
        Bitmap decoded = BitmapFactory.decodeFile(big1.getPath());
        assertNotNull(decoded);
        assertEquals(800, decoded.getWidth());
        // The small file was selected, yet its bytes are identical afterwards.
        assertArrayEquals(smallBytes, Files.readAllBytes(small.toPath()));
        // The saving is the sum of both big files' reductions.
        long saved = before1 - big1.length() + before2 - big2.length();
        assertEquals(Formatter.formatShortFileSize(result, saved), ((TextView) result.findViewById(R.id.size)).getText().toString());
        // The caption is the compression-specific text.
        assertEquals(result.getString(R.string.compress_save_size), ((TextView) result.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void headerItemAndAllBoxesSelectAndTheButtonCounts() {
        ImageCompressActivity activity = AppTestSupport.openGrid(ImageCompressActivity.class);
        RecyclerView rv = activity.findViewById(R.id.rv);
        Button button = activity.findViewById(R.id.btn);
        CheckBox all = activity.findViewById(R.id.all);
        // Header 0 and items 1, 2 of the newer day; header 3 and item 4 of the older one.
        ((DateHolder) AppTestSupport.holder(rv, 3)).cb.performClick();
        // Position 3 is the older day's header, and its box selects that day's only item, big1, at
        // position 4.
        assertEquals(1, activity.selectedItems.size());
        assertTrue(((FileItemHolder) AppTestSupport.holder(rv, 4)).checkBox.isChecked());
        ((FileItemHolder) AppTestSupport.holder(rv, 1)).checkBox.performClick();
        // Ticking item 1 of the newer day raises the selection to two.
        assertEquals(2, activity.selectedItems.size());
        // The button text carries the selected count.
        assertEquals(activity.getString(R.string.compress_select_item, 2), button.getText().toString());
        all.performClick();
        // The all box selects all three, and the newer day's header is checked because all of its
        // items are.
        assertEquals(3, activity.selectedItems.size());
        assertTrue(((DateHolder) AppTestSupport.holder(rv, 0)).cb.isChecked());
        all.performClick();
        // A second click on the all box clears every selection.
        assertEquals(0, activity.selectedItems.size());
        // With nothing selected, the button asks the user to select.
        assertEquals(activity.getString(R.string.please_select), button.getText().toString());
    }
}
