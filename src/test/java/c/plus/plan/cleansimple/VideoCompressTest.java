/*
 * Runs the video compression feature end to end under Robolectric, using real files that the
 * ffmpeg command-line tool writes and ffprobe measures. The first test creates three large videos
 * and one small one, and checks that the activity lists only the three large ones. It then ticks
 * them in the grid, confirms the dialog and follows ProcessActivity on to ResultActivity. Finally
 * it checks that each file shrank in place and kept its two-second length, that no copy remains in
 * the cache's compressor folder, and that the result total equals the bytes saved. The second test
 * puts an unreadable file and a real video straight into ScanState and checks that the run
 * finishes and leaves the unreadable file untouched.
 */
package c.plus.plan.cleansimple;

import static c.plus.plan.cleansimple.AppTestSupport.app;
import static c.plus.plan.cleansimple.AppTestSupport.hostWithStorage;
import static c.plus.plan.cleansimple.AppTestSupport.next;
import static c.plus.plan.cleansimple.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.text.format.Formatter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.ScanState;
import app.model.FileItem;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.activity.ResultActivity;
import c.plus.plan.cleansimple.ui.activity.VideoCompressActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoCompressTest {

    /** An uncompressed video (QuickTime, 320x240, 25 frames a second, 7.7 MB for 2 s) made by ffmpeg under external storage. */
    static File video(String path, double seconds) throws Exception {
        // The path is relative to the emulated external storage root, so tests can place videos
        // under Movies or DCIM.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // The folder must exist before ffmpeg writes into it; the result of mkdirs is ignored
        // because the folder may already be there.
        file.getParentFile().mkdirs();
        // The testsrc2 pattern from the lavfi input needs no source file. The rawvideo codec in
        // uyvy422 stores 2 bytes a pixel, so 320 × 240 × 2 = 153,600 bytes a frame, × 25 frames ×
        // 2 s = 7,680,000 bytes. The -y flag overwrites any earlier file.
        Process process = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc2=size=320x240:rate=25", "-t", String.valueOf(seconds), "-c:v", "rawvideo",
                "-pix_fmt", "uyvy422", file.getPath()).redirectErrorStream(true).start();
        // Fails at once when ffmpeg is missing or exits with an error, rather than later on an
        // empty or absent file.
        assertEquals(0, process.waitFor());
        return file;
    }

    /** Seconds of video that ffprobe reads from the file (fails when it is no valid video). */
    static double duration(File file) throws Exception {
        // With these output options ffprobe prints only the bare number, such as 2.000000, so
        // parseDouble can read it directly.
        Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath()).start();
        // All output is read before waitFor, so the process cannot stall on a full pipe.
        String out = new String(process.getInputStream().readAllBytes()).trim();
        assertEquals(0, process.waitFor());
        // Output that is not a number makes parseDouble throw, which fails the test.
        return Double.parseDouble(out);
    }

    @Test
    public void compressesTheSelectedLargeVideosInPlaceAndShowsTheSaving() throws Exception {
        hostWithStorage();
        // A name with spaces, and one name in two folders.
        File[] big = {video("Movies/Ann's trip to the lake.mov", 2), video("DCIM/Camera/clip.mov", 2), video("Movies/clip.mov", 2)};
        File small = video("Movies/small.mov", 0.5);
        long[] before = new long[big.length];
        long saved = 0;
        for (int i = 0; i < big.length; i++) {
            before[i] = big[i].length();
            // Each 2-second video is 7,680,000 bytes, about 7.3 MiB, which is above the 5 MiB
            // line.
            assertTrue(before[i] > 5 * 1024 * 1024);
        }
        // Half a second gives roughly 13 frames, about 2 MB, so this file stays under 5 MiB and
        // must not be listed.
        assertTrue(small.length() < 5 * 1024 * 1024);

        VideoCompressActivity activity = Robolectric.buildActivity(VideoCompressActivity.class).setup().get();
        // itemGroups is filled asynchronously, so the test polls until the scan has published it.
        waitFor(() -> activity.itemGroups != null);
        List<String> listed = new ArrayList<>();
        // Gathers paths from every group, so the check does not depend on how the items were
        // grouped.
        for (Object day : activity.itemGroups.values()) {
            for (Object item : (List<?>) day) {
                listed.add(((FileItem) item).path);
            }
        }
        // Sorting with null uses natural String order. DCIM/Camera/clip.mov comes first, then
        // Movies/Ann's…, then Movies/clip.mov, because 'A' sorts before 'c'.
        listed.sort(null);
        assertEquals(List.of(big[1].getPath(), big[0].getPath(), big[2].getPath()), listed);

        // Tick them in the grid, then confirm.
        AppTestSupport.tick(activity.binding.recyclerView, "Ann's trip to the lake.mov", "clip.mov", "clip.mov");
        assertEquals(3, activity.selectedItems.size());
        // The button opens a confirmation dialog, and its right_btn accepts it.
        activity.binding.btn.performClick();
        AppTestSupport.dialogButton(activity, c.plus.plan.common.R.id.right_btn);

        // ProcessActivity does the work and then starts ResultActivity.
        ProcessActivity process = next(activity);
        ResultActivity result = AppTestSupport.nextOnceStarted(process);
        assertEquals(app().getString(R.string.video_compress_process_tips), ((TextView) process.binding.w).getText().toString());

        for (int i = 0; i < big.length; i++) {
            long after = big[i].length();
            // The file name is the failure message, so a failure shows which of the three videos
            // did not shrink.
            assertTrue(big[i].getName(), after > 0 && after < before[i]);
            // A duration within 0.1 s of 2 shows the output is still a readable video of full
            // length.
            assertEquals(2.0, duration(big[i]), 0.1);
            saved += before[i] - after;
        }
        // No copy stays behind in the compressor folder.
        assertEquals(0, new File(app().getCacheDir(), "compressor").list().length);
        // The reported total must equal the exact sum of bytes saved over the three files.
        assertEquals(saved, result.result.totalSize);
        // The expected text uses the same Formatter, so the unit wording matches the screen.
        assertEquals(Formatter.formatShortFileSize(result, saved), ((TextView) result.binding.size).getText().toString());
    }

    @Test
    public void aVideoFfmpegCannotReadStaysAsItWasAndTheRunGoesOn() throws Exception {
        hostWithStorage();
        // This 6 MiB file is above the size line but is not a video ffmpeg can read.
        File broken = AppTestSupport.file("Movies/broken.mov", 6 * 1024 * 1024, 0);
        File good = video("Movies/good.mov", 2);
        long goodBefore = good.length();
        ArrayList<FileItem> items = new ArrayList<>();
        for (File file : new File[]{broken, good}) {
            FileItem item = new FileItem();
            item.name = file.getName();
            item.path = file.getPath();
            item.size = file.length();
            items.add(item);
        }
        // Putting the items into ScanState skips the listing screen, so ProcessActivity starts
        // with these two items to process.
        ScanState.setFeature(Feature.ID.VIDEO_COMPRESSION, items);

        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().get();
        ResultActivity result = AppTestSupport.nextOnceStarted(process);

        // An unchanged size shows the unreadable file was neither replaced nor truncated.
        assertEquals(6 * 1024 * 1024, broken.length());
        assertTrue(good.length() < goodBefore);
        // Only the good video adds to the saving.
        assertEquals(goodBefore - good.length(), result.result.totalSize);
        // fileCount still counts both items, including the one that could not be compressed.
        assertEquals(2, result.result.fileCount);
    }
}
