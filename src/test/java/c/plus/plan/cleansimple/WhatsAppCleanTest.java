/*
 * Tests the cleaning screens for a messaging app's media folders. A summary activity counts and
 * sizes seven categories, and a per-category grid lets files be ticked. The shared process and
 * result screens then delete the ticked files into the trash. Files are created under external
 * storage with chosen sizes and times. The summary fills its rows asynchronously, so each test
 * waits until all seven clean buttons are visible before reading any text. The first test checks
 * counts and sizes, then clears two of three images and checks the trash rows. The second checks
 * that the newer Android/media folder takes precedence, that each category is counted, and that
 * the image preview stops at five.
 */
package c.plus.plan.cleansimple;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.file;
import static c.plus.plan.cleansimple.AppTestSupport.hostWithStorage;
import static c.plus.plan.cleansimple.AppTestSupport.next;
import static c.plus.plan.cleansimple.AppTestSupport.text;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsActivity;
import c.plus.plan.cleansimple.ui.activity.WhatappsFileActivity;

@RunWith(RobolectricTestRunner.class)
public class WhatsAppCleanTest {
    /**
     * The older media location, relative to external storage.
     */
    static final String MEDIA = "WhatsApp/Media/";
    /**
     * One day in milliseconds, used to date a file three days back so it falls into its own day
     * group.
     */
    static final long DAY = 86_400_000L;

    static String size(long bytes) {
        // Formats with the app context, so expected strings match the screen's own size text.
        return Formatter.formatShortFileSize(app(), bytes);
    }

    /** Waits until every one of the seven categories has been listed. */
    static void waitForSummary(WhatappsActivity activity) {
        View root = activity.binding.root;
        int[] buttons = {R.id.images_btn, R.id.videos_btn, R.id.audios_btn, R.id.voice_btn, R.id.document_btn,
                R.id.stickers_btn, R.id.gifs_btn};
        // A visible clean button is the sign that its category has finished counting.
        waitFor(() -> {
            for (int id : buttons) {
                if (root.findViewById(id).getVisibility() != View.VISIBLE) {
                    // A single hidden button is enough to keep waiting.
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void summaryShowsEachCategoryAndClearingSelectedImagesMovesThemToTheTrash() throws Exception {
        hostWithStorage();
        long now = System.currentTimeMillis();
        File img1 = file(MEDIA + "WhatsApp Images/IMG-1.jpg", 3000, now);
        File img2 = file(MEDIA + "WhatsApp Images/IMG-2.jpg", 5000, now);
        File img3 = file(MEDIA + "WhatsApp Images/IMG-3.jpg", 7000, now - 3 * DAY);
        // The two voice notes sit in different subfolders, and both are counted in the voice
        // category.
        file(MEDIA + "WhatsApp Voice Notes/202650/PTT-1.opus", 11000, now);
        file(MEDIA + "WhatsApp Voice Notes/202651/PTT-2.opus", 13000, now);

        WhatappsActivity summary = Robolectric.buildActivity(WhatappsActivity.class).setup().get();
        waitForSummary(summary);
        View root = summary.binding.root;
        // The three images add up to 3000 + 5000 + 7000 = 15000 bytes.
        assertEquals("3 items", text(summary, R.id.images_size));
        assertEquals("Clean " + size(15000), text(summary, R.id.images_btn));
        // Voice notes: 11000 + 13000 = 24000 bytes.
        assertEquals("2 items", text(summary, R.id.voice_size));
        assertEquals("Clean " + size(24000), text(summary, R.id.voice_btn));
        // A category with no files still shows its count as "0 items".
        assertEquals("0 items", text(summary, R.id.videos_size));
        // The overall size is 15000 + 24000 = 39000 bytes across all categories.
        assertEquals(size(39000), text(summary, R.id.size));

        // Open the images, tick the two of today, and clear them.
        root.findViewById(R.id.images_btn).performClick();
        WhatappsFileActivity images = next(summary);
        // The image grid also loads asynchronously.
        waitFor(() -> images.itemGroups != null);
        // There are two groups: today with IMG-1 and IMG-2, and three days ago with IMG-3.
        assertEquals(2, images.itemGroups.size());
        AppTestSupport.tick(images.binding.recyclerView, "IMG-1.jpg", "IMG-2.jpg");
        assertEquals(2, images.selectedFiles.size());
        images.binding.btn.performClick();
        AppTestSupport.dialogButton(images, c.plus.plan.common.R.id.right_btn);

        ProcessActivity process = next(images);
        ResultActivity result = AppTestSupport.nextOnceStarted(process);
        // The result shows the 3000 + 5000 = 8000 bytes freed.
        assertEquals(size(8000), ((TextView) result.binding.size).getText().toString());

        assertFalse(img1.exists());
        assertFalse(img2.exists());
        // IMG-3 was not ticked, so it must remain.
        assertTrue(img3.exists());
        // Trash rows are written asynchronously, so the test polls until both appear.
        waitFor(() -> AppTestSupport.trashRows().size() == 2);
        List<String> sources = new ArrayList<>();
        for (Trash trash : AppTestSupport.trashRows()) {
            // Rows written by this feature carry isMedia false.
            assertFalse(trash.isMedia());
            // Each row's getPath points to a kept copy that exists apart from the deleted source.
            assertTrue(new File(trash.getPath()).exists());
            sources.add(trash.getSourcePath());
        }
        // Sorting makes the comparison independent of row order, with IMG-1 before IMG-2.
        sources.sort(null);
        assertEquals(List.of(img1.getPath(), img2.getPath()), sources);
    }

    @Test
    public void totalCountsEveryCategoryAndRowsPreviewFiveFromTheNewMediaFolder() throws Exception {
        hostWithStorage();
        // The newer media location, which takes precedence when it exists.
        String media = "Android/media/com.whatsapp/WhatsApp/Media/";
        String[] folders = {"WhatsApp Images/a.jpg", "WhatsApp Video/b.mp4", "WhatsApp Audio/c.mp3",
                "WhatsApp Voice Notes/202650/d.opus", "WhatsApp Documents/e.pdf", "WhatsApp Stickers/f.webp",
                "WhatsApp Animated Gifs/g.mp4"};
        int[] counts = {R.id.images_size, R.id.videos_size, R.id.audios_size, R.id.voice_size, R.id.document_size,
                R.id.stickers_size, R.id.gifs_size};
        for (int i = 0; i < folders.length; i++) {
            // File i gets 1000 × (i + 1) bytes: a.jpg 1000, b.mp4 2000, up to g.mp4 7000, for
            // 28000 in total.
            file(media + folders[i], 1000 * (i + 1), 0);
        }
        for (int i = 0; i < 5; i++) {
            // Five more images of 2000 bytes each add 10000 bytes.
            file(media + "WhatsApp Images/more" + i + ".jpg", 2000, 0);
        }
        // The old folder is not read once the new one is there.
        file(MEDIA + "WhatsApp Images/old.jpg", 50000, 0);

        WhatappsActivity summary = Robolectric.buildActivity(WhatappsActivity.class).setup().get();
        waitForSummary(summary);
        // Starts at 1 to skip images, which are checked separately below.
        for (int i = 1; i < counts.length; i++) {
            assertEquals("1 items", text(summary, counts[i]));
        }
        // Six images: all counted, five previewed.
        assertEquals("6 items", text(summary, R.id.images_size));
        // Six images exist, but the preview row shows only five.
        assertEquals(5, summary.binding.imageList.getAdapter().getItemCount());
        // Images come to 1000 + 5 × 2000 = 11000 bytes; the 50000-byte old.jpg is not included.
        assertEquals("Clean " + size(11000), text(summary, R.id.images_btn));
        // The total is 28000 + 10000 = 38000, again without the old folder's file.
        assertEquals(size(38000), text(summary, R.id.size));
    }
}
