/*
 * Runs a scan on a background thread, writes into the given view model, and then publishes the
 * returned value through the given LiveData in onSuccess. The app-list kind stores the sorted list
 * in an AppViewModel, and the other kinds count junk files and downloads into a MainViewModel's
 * ScanProgress. setValue requires the main thread, and this is where SimpleTask delivers
 * onSuccess.
 */
package app.clean;

import android.os.Build;
import android.provider.MediaStore;

import androidx.lifecycle.ViewModel;

import app.util.CleanUtils;
import androidx.lifecycle.MutableLiveData;
import app.media.MediaFiles;
import app.model.AppEntry;
import app.model.FileItem;
import app.model.ScanProgress;
import app.util.ItemComparator;

import com.blankj.utilcode.util.ThreadUtils.SimpleTask;

import java.util.ArrayList;
import java.util.Collections;

// kind 0 loads the app list, any other kind sums up the junk files
public final class ScanTask extends SimpleTask<Object> {
        public final int kind;
        public final ViewModel model;
        public final MutableLiveData liveData;

        /**
         * model must be an AppViewModel for kind 0 and a MainViewModel for any other kind,
         * otherwise the cast in doInBackground fails.
         */
        public ScanTask(ViewModel model, MutableLiveData data, int kind) {
            this.kind = kind;
            this.model = model;
            this.liveData = data;
        }

        @Override
        public final Object doInBackground() {
            switch (this.kind){
                case 0:{
                    final ArrayList<AppEntry> list = CleanUtils.loadInstalledApps();
                    // The sorted list replaces the view model's apps contents, and the same list
                    // object is returned for the LiveData.
                    Collections.sort(list, new ItemComparator(1));
                    final ArrayList<AppEntry> apps = ((AppViewModel) model).apps;
                    apps.clear();
                    apps.addAll(list);

                    return list;
                }
                default:{
                    int count = 0;
                    long bytesDone = 0L;

                    final ScanProgress progress = ((MainViewModel) model).progress;
                    // Progress is reset first, so a repeated scan starts from zero and done stays
                    // false until onSuccess.
                    progress.percent = progress.count = 0;
                    progress.bytesDone = 0L;
                    progress.done = false;
                    final ArrayList<FileItem> files = MediaFiles.findJunkFiles();
                    // total first counts only the junk files. percent therefore reaches 100 at the
                    // end of this loop. If the list is empty, the loop never divides.
                    progress.total = files.size();
                    int scanned = 0;
                    for (final FileItem item : files) {
                        bytesDone += item.size;
                        ++count;
                        ++scanned;
                        progress.percent = (int) (scanned * 100.0f / progress.total);
                        progress.count = count;
                        progress.bytesDone = bytesDone;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        final ArrayList<FileItem> downloads = MediaFiles.queryFiles(MediaStore.Downloads.EXTERNAL_CONTENT_URI);
                        // Adding the downloads enlarges total, so percent drops back. Example: 50
                        // junk files reach 100, then with 30 downloads the first download gives 51
                        // × 100 / 80 = 63.
                        progress.total += downloads.size();
                        for (final FileItem download : downloads) {
                            bytesDone += download.size;
                            ++count;
                            ++scanned;
                            progress.percent = (int) (scanned * 100.0f / progress.total);
                            progress.count = count;
                            progress.bytesDone = bytesDone;
                        }
                    }
                    return progress;
                }
            }
        }

        @Override
        public final void onSuccess(Object value) {
            switch (this.kind){
                case 0:{
                    liveData.setValue(value);
                    break;
                }
                default:{
                    final ScanProgress progress = (ScanProgress) value;
                    // done is set on the same ScanProgress object before it is posted, so
                    // observers see the finished state.
                    progress.done = true;
                    liveData.setValue(progress);
                    break;
                }
            }
        }
    }
