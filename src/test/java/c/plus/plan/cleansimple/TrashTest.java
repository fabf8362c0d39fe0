/*
 * Tests the trash screen and the startup purge with real copies on disk and rows in the trash
 * database. Files enter the trash either through the large-file flow of LargeFilesTest or through
 * insert, which writes a 1 KiB copy and a row with a chosen trash time. Each row shows what is
 * left of a 7-day period. Restoring writes the copy back to its source and removes the row,
 * deleting for good removes both, and the next start purges rows older than 7 days.
 */
package c.plus.plan.cleansimple;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import c.plus.plan.cleansimple.entity.Trash;
import c.plus.plan.cleansimple.manager.CleanDataBase;
import c.plus.plan.cleansimple.ui.activity.MainActivity;
import c.plus.plan.cleansimple.ui.activity.TrashActivity;

@RunWith(RobolectricTestRunner.class)
public class TrashTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    @Before
    public void setUp() {
        AppTestSupport.hostWithStorage();
        // The purge started by this test's new app must finish first, so its database work doesn't
        // overlap the rows the test inserts.
        AppTestSupport.waitForStartPurge();
    }

    @Test
    public void restoresOneFileAndDeletesAnotherForGood() throws Exception {
        // 13 MiB of seeded bytes, large enough to be listed and checkable byte for byte after
        // restore.
        File kept = withContent("Download/kept.zip", 13);
        File gone = AppTestSupport.file("Movies/gone.mp4", 12 * LargeFilesTest.MIB, 0);
        // Rows 0 and 1 in size order are kept.zip (13 MiB) and gone.mp4 (12 MiB), so both go to
        // the trash.
        LargeFilesTest.moveToTrash(LargeFilesTest.openLarge(), 0, 1);
        // The copy paths are read now, because restore and delete remove the rows later.
        String keptCopy = trashOf(kept).getPath();
        String goneCopy = trashOf(gone).getPath();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.trash).performClick();
        TrashActivity trash = AppTestSupport.next(main);
        AppTestSupport.waitFor(() -> trash.adapter.items != null);
        assertEquals(View.VISIBLE, trash.binding.contentLayout.getVisibility());
        // Both rows were just trashed, so each shows 7 days left.
        assertEquals(List.of("7" + trash.getString(R.string.day), "7" + trash.getString(R.string.day)),
                List.of(text(trash, 0, R.id.time), text(trash, 1, R.id.time)));

        select(trash, "kept.zip");
        // Only one of two rows is ticked, so check-all stays off.
        assertFalse(trash.binding.checkAll.isChecked());
        trash.binding.reduceButton.performClick();
        AppTestSupport.dialogButton(trash, c.plus.plan.common.R.id.right_btn);
        AppTestSupport.waitFor(() -> trash.adapter.items.size() == 1);
        assertEquals(trash.getString(R.string.reduce_trash), ShadowToast.getTextOfLatestToast());
        // Restore brings back the exact bytes, removes the copy and hands the source path to the
        // media scanner.
        assertArrayEquals(content(13), Files.readAllBytes(kept.toPath()));
        assertFalse(new File(keptCopy).exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(kept.getPath()));

        // Only gone.mp4 is left, so check-all selects just that row for the final delete.
        trash.binding.checkAll.performClick();
        assertTrue(trash.binding.checkAll.isChecked());
        trash.binding.deleteButton.performClick();
        AppTestSupport.dialogButton(trash, c.plus.plan.common.R.id.right_btn);
        AppTestSupport.waitFor(() -> trash.adapter.items.isEmpty());
        assertEquals(trash.getString(R.string.delete_trash), ShadowToast.getTextOfLatestToast());
        assertFalse(new File(goneCopy).exists());
        // The source was already moved away by the trash step, and the delete for good removes the
        // copy and the row.
        assertFalse(gone.exists());
        assertTrue(AppTestSupport.trashRows().isEmpty());
    }

    @Test
    public void aFileThatCannotGoBackStaysInTheTrash() throws Exception {
        // Both rows are trashed now, and their sources under external files don't exist yet.
        Trash stuck = insert("stuck", System.currentTimeMillis());
        insert("back", System.currentTimeMillis());
        // A folder of the same name, not empty, now stands where the file was.
        new File(stuck.getSourcePath(), "inside").mkdirs();

        TrashActivity trash = Robolectric.buildActivity(TrashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> trash.adapter.items != null);
        trash.binding.checkAll.performClick();
        trash.binding.reduceButton.performClick();
        AppTestSupport.dialogButton(trash, c.plus.plan.common.R.id.right_btn);
        // Waits for the failure toast, which restoring both rows gives when one of them can't go
        // back.
        AppTestSupport.waitFor(() -> trash.getString(R.string.reduce_trash_failed).equals(ShadowToast.getTextOfLatestToast()));
        // "back" was restored, while "stuck" keeps its copy, its database row and its row on the
        // screen.
        assertTrue(new File(stuck.getPath()).exists());
        assertEquals(1, AppTestSupport.trashRows().size());
        assertEquals(1, trash.adapter.items.size());
        assertEquals("stuck", ((Trash) trash.adapter.items.get(0)).getName());
    }

    @Test
    public void eachRowShowsTheTimeLeft() throws Exception {
        long now = System.currentTimeMillis();
        // With a 7-day period: fresh has 7 d − 1 h left and shows 7 days. hours has 6 h left,
        // minutes has 30 min, and expired is already past and shows 0 minutes.
        insert("fresh", now - 60 * MINUTE);
        insert("hours", now - 6 * DAY - 18 * 60 * MINUTE);
        insert("minutes", now - 7 * DAY + 30 * MINUTE);
        insert("expired", now - 8 * DAY);

        TrashActivity trash = Robolectric.buildActivity(TrashActivity.class).setup().get();
        AppTestSupport.waitFor(() -> trash.adapter.items != null);
        List<String> times = new ArrayList<>();
        // The rows come in the order inserted, which here is also newest trash time first.
        for (int i = 0; i < 4; i++) {
            times.add(text(trash, i, R.id.time));
        }
        assertEquals(List.of("7" + trash.getString(R.string.day), "6" + trash.getString(R.string.hour),
                "30" + trash.getString(R.string.minute), "0" + trash.getString(R.string.minute)), times);
    }

    @Test
    public void theNextStartPurgesRowsPastTheTrashPeriodOnly() throws Exception {
        long now = System.currentTimeMillis();
        // A day old is kept, while 7 days and a minute old is past the period.
        Trash fresh = insert("fresh", now - DAY);
        Trash expired = insert("expired", now - 7 * DAY - MINUTE);

        // Calls onCreate again and waits for the background task it submits, the startup purge.
        AppTestSupport.waitForTaskOf(() -> AppTestSupport.app().onCreate());
        // The purge deletes the expired row's copy and its row, and leaves the fresh one
        // untouched.
        assertFalse(new File(expired.getPath()).exists());
        List<Trash> rows = AppTestSupport.trashRows();
        assertEquals(1, rows.size());
        assertEquals(fresh.getId(), rows.get(0).getId());
        assertTrue(new File(fresh.getPath()).exists());
    }

    /** A trash row with its copy in the app's files, trashed at the given time. */
    private static Trash insert(String name, long deleteAt) throws Exception {
        // A 1 KiB zero-filled copy named after the row, in the app's files directory.
        File copy = new File(AppTestSupport.app().getFilesDir(), name + ".bin");
        Files.write(copy.toPath(), new byte[1024]);
        Trash trash = new Trash();
        trash.setName(name);
        trash.setPath(copy.getPath());
        // The source path, under the app's external files directory, is not created, so a restore
        // has a free place to write to.
        trash.setSourcePath(new File(AppTestSupport.app().getExternalFilesDir(null), name).getPath());
        trash.setSize(1024);
        trash.setType(3);
        trash.setDeleteAt(deleteAt);
        trash.setMedia(true);
        // Inserts on the database executor and stores the returned id, so tests can compare rows
        // by id.
        trash.setId(AppTestSupport.onDatabase(() -> CleanDataBase.getInstance().cleanDao().insert(trash)));
        return trash;
    }

    private static byte[] content(int seed) {
        // seed MiB of bytes from Random(seed). The same seed gives the same bytes, so content(13)
        // reproduces what withContent(…, 13) wrote.
        byte[] bytes = new byte[seed * LargeFilesTest.MIB];
        new Random(seed).nextBytes(bytes);
        return bytes;
    }

    private static File withContent(String path, int seed) throws Exception {
        // file() creates the file at its path with size 0, and the seeded bytes then replace its
        // contents.
        File file = AppTestSupport.file(path, 0, 0);
        Files.write(file.toPath(), content(seed));
        return file;
    }

    /**
     * Finds a trash row by its source path, and fails the test if none matches.
     */
    private static Trash trashOf(File source) throws Exception {
        for (Trash trash : AppTestSupport.trashRows()) {
            if (trash.getSourcePath().equals(source.getPath())) {
                return trash;
            }
        }
        throw new AssertionError("not in the trash: " + source);
    }

    private static View row(TrashActivity trash, int position) {
        return AppTestSupport.holder(trash.binding.recyclerView, position).itemView;
    }

    private static String text(TrashActivity trash, int position, int id) {
        return ((TextView) row(trash, position).findViewById(id)).getText().toString();
    }

    /**
     * Ticks the checkbox of the first row with that name, and fails the test if there is no such
     * row.
     */
    private static void select(TrashActivity trash, String name) {
        for (int i = 0; i < trash.adapter.items.size(); i++) {
            if (((Trash) trash.adapter.items.get(i)).getName().equals(name)) {
                row(trash, i).findViewById(R.id.cb).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
