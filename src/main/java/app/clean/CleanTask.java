/*
 * Runs one of three background jobs chosen by kind, with source holding the object that job needs:
 * kind 0 sorts junk files into the categories of a JunkViewModel while updating its progress, kind
 * 1 deletes, moves to trash, compresses or uninstalls the items held in ScanState for a
 * ProcessViewModel, and any other kind picks a single reminder for a Context. doInBackground does
 * the work, and its return value is passed to onSuccess, which marks a junk scan done or posts the
 * reminder notification. Data moves through shared static state: JunkViewModel.categories,
 * MediaFiles.junkCategories and the ScanState lists, which kind 1 clears once it finishes.
 */
package app.clean;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.text.style.ForegroundColorSpan;
import android.widget.RemoteViews;

import app.util.CleanUtils;
import app.compressor.FileImageSource;
import app.compressor.ImageCompressor;
import app.compressor.ImageSource;
import app.data.ImageCompressListener;
import app.ffmpeg.FfmpegTask;
import helper.StorageHelper;
import app.media.MediaFiles;
import app.media.ScanState;
import app.model.AppEntry;
import app.model.CategoryType;
import app.model.FileItem;
import app.model.JunkCategory;
import app.model.JunkEntry;
import app.model.ScanProgress;
import app.model.ScanResult;
import app.notify.NotificationAccess;
import app.notify.NotificationManagerHolder;
import app.trash.NotificationAudioUtil;
import app.trash.PendingUninstaller;
import app.util.DispatchRunnable;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;
import c.plus.plan.cleansimple.ui.activity.LargeActivity;
import c.plus.plan.common.base.BaseDataBase;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils.SimpleTask;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * kind fixes the type that source must have: JunkViewModel for 0, ProcessViewModel for 1, and a
 * Context for any other value. A mismatch fails at the cast inside doInBackground or onSuccess.
 */
public final class CleanTask extends SimpleTask<Object> {
    public final int kind;
    public final Object source;

    public CleanTask(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object doInBackground() throws InterruptedException {
        switch (this.kind){
            case 0:{
                final JunkViewModel vm = (JunkViewModel) source;
                // On Android 10 and later the MediaStore downloads are queried up front, so total
                // can cover both loops before either one starts.
                final ArrayList<FileItem> junkFiles = MediaFiles.findJunkFiles();
                final ArrayList<FileItem> downloads = new ArrayList<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    downloads.addAll(MediaFiles.queryFiles(MediaStore.Downloads.EXTERNAL_CONTENT_URI));
                }
                int count = 0;
                long bytesDone = 0L;
                int scanned = 0;
                // percent is measured against this combined total, so it reaches 100 only at the
                // last download. If both lists are empty, neither loop runs and there is no
                // division by zero.
                final int total = junkFiles.size() + downloads.size();
                vm.progress.total = total;
                for (final FileItem item : junkFiles) {
                    JunkCategory category = null;
                    // Only log and download paths leave TEMP, and the cache and temp tests come
                    // first. For example, .../files/Logs/a.txt becomes LOG, .../Download/x.apk
                    // becomes DOWNLOAD, and .../cache/log/a.log becomes TEMP because "/cache/" is
                    // matched first.
                    final String lower = item.path.toLowerCase();
                    if (!lower.contains("/cache/")) {
                        if (!lower.endsWith(".tmp") && !lower.contains("/temp/") && !lower.contains(".temp")) {
                            if (item.path.contains("/temporary/") || item.path.contains("/.thumbnails")) {
                                category = JunkViewModel.categories.get(CategoryType.TEMP);
                            }
                            else if (item.path.toLowerCase().endsWith(".log") || item.path.toLowerCase().contains("/logs/") || item.path.toLowerCase().contains("/log/")) {
                                category = JunkViewModel.categories.get(CategoryType.LOG);
                            }
                            else if (item.path.toLowerCase().contains("/download/")) {
                                category = JunkViewModel.categories.get(CategoryType.DOWNLOAD);
                            }
                            else {
                                category = JunkViewModel.categories.get(CategoryType.TEMP);
                            }
                        }
                        else {
                            category = JunkViewModel.categories.get(CategoryType.TEMP);
                        }
                    }
                    else{
                        category = JunkViewModel.categories.get(CategoryType.TEMP);
                    }
                    // category is null only when the static map has no entry for the key, for
                    // example after it was cleared and before a new JunkViewModel refilled it.
                    // Such an item still counts toward scanned but not toward count or bytesDone.
                    if (category != null) {
                        List<JunkEntry> entries = category.entries;
                        // The entry list is created on first use, and later items append to the
                        // same list.
                        if (entries == null) {
                            entries = new ArrayList<>();
                            category.entries = entries;
                        }
                        final JunkEntry entry = new JunkEntry();
                        entry.file = item;
                        entries.add(entry);
                        // Sizes add onto what the category already holds. A fresh JunkViewModel
                        // replaces all three categories, which starts them from zero again.
                        category.size += item.size;
                        bytesDone += item.size;
                        ++count;
                    }
                    final ScanProgress progress = vm.progress;
                    progress.count = count;
                    progress.bytesDone = bytesDone;
                    ++scanned;
                    // Example: after 3 of 8 files, 300 / 8 = 37.5, which truncates to 37.
                    progress.percent = (int) (scanned * 100.0f / total);
                }
                // The category is looked up once. Every download goes into it without any path
                // test.
                final JunkCategory downloadCategory = JunkViewModel.categories.get(CategoryType.DOWNLOAD);
                for (final FileItem download : downloads) {
                    if (downloadCategory != null) {
                        List<JunkEntry> entries = downloadCategory.entries;
                        if (entries == null) {
                            entries = new ArrayList<>();
                            downloadCategory.entries = entries;
                        }
                        final JunkEntry entry = new JunkEntry();
                        entry.file = download;
                        entries.add(entry);
                        downloadCategory.size += download.size;
                        bytesDone += download.size;
                        ++count;
                    }
                    final ScanProgress progress = vm.progress;
                    progress.count = count;
                    progress.bytesDone = bytesDone;
                    ++scanned;
                    progress.percent = (int) (scanned * 100.0f / total);
                }
                // This is a reference assignment, so MediaFiles.junkCategories and
                // JunkViewModel.categories become the same map object.
                MediaFiles.junkCategories = JunkViewModel.categories;
                return vm.progress;
            }
            case 1:{
                final ProcessViewModel processViewModel = (ProcessViewModel) source;
                ProcessResult result = processViewModel.result;
                final ArrayList<FileItem> items = ScanState.items;
                // successCount is the number of selected files, even for the APP feature, which
                // works from pendingItems instead.
                result.successCount = items.size();
                // total is a one-element array so that it can be handed to the compression
                // callbacks, which receive it, while this loop keeps reading the same value.
                final long[] total = {0L};
                final String cacheDir = Utils.getApp().getCacheDir() + "/compressor";
                // The compressor directory is created before any image or video output is written
                // to it.
                com.blankj.utilcode.util.FileUtils.createOrExistsDir(com.blankj.utilcode.util.FileUtils.getFileByPath(cacheDir));
                result = processViewModel.result;
                if (result.feature == Feature.ID.APP) {
                    for (final AppEntry app : ScanState.pendingItems) {
                        total[0] += app.size;
                    }
                    result.totalSize = total[0];
                    final PendingUninstaller instance = PendingUninstaller.getInstance();
                    final ArrayList<AppEntry> queue = instance.items;
                    // The queue is emptied and the index reset before refilling, so uninstallNext
                    // starts from the first pending app rather than from a leftover entry.
                    queue.clear();
                    instance.index = 0;
                    queue.addAll(ScanState.pendingItems);
                    instance.uninstallNext();
                }
                else {
                    int processed = 0;
                    for (final FileItem file : items) {
                        switch (result.feature) {
                            case CLEAN: {
                                // The file is deleted in place with no trash copy. The return
                                // value of deleteFile is ignored, so the size is counted either
                                // way.
                                MediaFiles.deleteFile(file.path);
                                total[0] += file.size;
                                break;
                            }
                            case LARGE: {
                                // The file is first copied into private storage. The trash record
                                // is then inserted on BaseDataBase.executor, so this loop does not
                                // wait for the database write. The original file is not deleted
                                // here.
                                final String trashPath = MediaFiles.copyToPrivateFile(file.path);
                                BaseDataBase.executor.execute(new TrashInsertTask(file, trashPath, 0));
                                total[0] += file.size;
                                break;
                            }
                            case IMAGE: {
                                final String trashPath = MediaFiles.copyToPrivateFile(file.path);
                                BaseDataBase.executor.execute(new TrashInsertTask(file, trashPath, 0));
                                total[0] += file.size;
                                break;
                            }
                            case SIMILAR_IMAGES: {
                                final String trashPath = MediaFiles.copyToPrivateFile(file.path);
                                BaseDataBase.executor.execute(new TrashInsertTask(file, trashPath, 0));
                                total[0] += file.size;
                                break;
                            }
                            case WHATAPPS: {
                                final String trashPath = MediaFiles.copyToPrivateFile(file.path);
                                // This case differs from the LARGE, IMAGE and SIMILAR_IMAGES cases
                                // only in passing 1 instead of 0 to TrashInsertTask.
                                BaseDataBase.executor.execute(new TrashInsertTask(file, trashPath, 1));
                                total[0] += file.size;
                                break;
                            }
                            case IMAGE_COMPRESSION: {
                                // The latch, total and file go to the listener. Unlike the other
                                // cases, nothing is added to total[0] here.
                                final CountDownLatch countDownLatch = new CountDownLatch(1);
                                final Application application = Utils.getApp();
                                final ArrayList<ImageSource> sources = new ArrayList<>();
                                sources.add(new FileImageSource(file.path));
                                final ImageCompressListener callback = new ImageCompressListener(file, 3, total, countDownLatch);
                                final ImageCompressor compressor = new ImageCompressor();
                                compressor.targetDir = cacheDir;
                                compressor.listener = callback;
                                compressor.minSize = 100;
                                compressor.quality = 70;
                                // The handler runs on the main looper and uses the compressor
                                // itself as its Handler.Callback.
                                compressor.handler = new Handler(Looper.getMainLooper(), compressor);
                                if (sources.size() == 0) {
                                    countDownLatch.countDown();
                                }
                                final Iterator<ImageSource> iterator = sources.iterator();
                                while (iterator.hasNext()) {
                                    // Each source is sent to AsyncTask.SERIAL_EXECUTOR and then
                                    // removed from the list. Because the latch is awaited below,
                                    // images are compressed one at a time.
                                    AsyncTask.SERIAL_EXECUTOR.execute(new DispatchRunnable(compressor, application, iterator.next(), 14, false));
                                    iterator.remove();
                                }
                                // This blocks the background thread until the latch is counted
                                // down. An interrupt leaves doInBackground as an
                                // InterruptedException.
                                countDownLatch.await();
                                break;
                            }
                            case VIDEO_COMPRESSION: {
                                final CountDownLatch compressionCountDownLatch = new CountDownLatch(1);
                                final StringBuilder outputBuilder = new StringBuilder();
                                outputBuilder.append(cacheDir);
                                outputBuilder.append("/");
                                // The output keeps the input's file name. For example,
                                // /sdcard/DCIM/v.mp4 becomes <cache>/compressor/v.mp4. A blank
                                // path gives an empty name, so the output path ends with the
                                // directory's slash.
                                String fileName = file.path;
                                if (StringUtils.isSpace(fileName)) {
                                    fileName = "";
                                }
                                else {
                                    final int lastIndex = fileName.lastIndexOf(File.separator);
                                    if (lastIndex != -1) {
                                        fileName = fileName.substring(lastIndex + 1);
                                    }
                                }
                                outputBuilder.append(fileName);
                                final String outputPath = outputBuilder.toString();
                                final StringBuilder commandBuilder = new StringBuilder();
                                // The paths are quoted so that spaces survive the split below.
                                // Example: -i "/sd/a b.mp4" -crf 20 "/c/a b.mp4" yields the
                                // arguments -i, /sd/a b.mp4, -crf, 20 and /c/a b.mp4.
                                commandBuilder.append("-i \"");
                                commandBuilder.append(file.path);
                                commandBuilder.append("\" -crf 20 \"");
                                commandBuilder.append(outputPath).append('"');
                                final String command = commandBuilder.toString();
                                final VideoCompressCallback callback = new VideoCompressCallback(this, outputPath, file, total, compressionCountDownLatch);
                                final ArrayList<String> arguments = new ArrayList<>();
                                final StringBuilder argBuilder = new StringBuilder();
                                // split on spaces that are not inside single or double quotes
                                boolean doubleQuoted = false;
                                boolean singleQuoted = false;
                                for (int i = 0; i < command.length(); ++i) {
                                    // The previous character is kept so that a quote preceded by a
                                    // backslash falls through to the last branch and is copied
                                    // literally.
                                    Character previous;
                                    if (i > 0) {
                                        previous = command.charAt(i - 1);
                                    }
                                    else {
                                        previous = null;
                                    }
                                    final char current = command.charAt(i);
                                    if (current == ' ') {
                                        if (!singleQuoted && !doubleQuoted) {
                                            // Runs of spaces outside quotes produce no empty
                                            // arguments, because the builder is flushed only when
                                            // it holds text.
                                            if (argBuilder.length() > 0) {
                                                arguments.add(argBuilder.toString());
                                                argBuilder.setLength(0);
                                            }
                                        }
                                        else {
                                            argBuilder.append(current);
                                        }
                                    }
                                    else if (current == '\'' && (previous == null || previous != '\\')) {
                                        // Opening and closing quotes are dropped from the
                                        // argument. A single quote inside double quotes is kept as
                                        // an ordinary character, and the reverse holds for a
                                        // double quote.
                                        if (singleQuoted) {
                                            singleQuoted = false;
                                        }
                                        else if (doubleQuoted) {
                                            argBuilder.append(current);
                                        }
                                        else {
                                            singleQuoted = true;
                                        }
                                    }
                                    else if (current == '\"' && (previous == null || previous != '\\')) {
                                        if (doubleQuoted) {
                                            doubleQuoted = false;
                                        }
                                        else if (singleQuoted) {
                                            argBuilder.append(current);
                                        }
                                        else {
                                            doubleQuoted = true;
                                        }
                                    }
                                    else {
                                        argBuilder.append(current);
                                    }
                                }
                                // The last argument has no trailing space, so it is flushed here.
                                if (argBuilder.length() > 0) {
                                    arguments.add(argBuilder.toString());
                                }
                                final FfmpegTask session = new FfmpegTask(arguments.toArray(new String[0]), callback, FFmpegKitConfig.j);
                                final com.google.common.util.concurrent.e futureTask = new com.google.common.util.concurrent.e(session);
                                // The returned future is stored on the session. The thread then
                                // waits on the latch that was given to VideoCompressCallback.
                                session.future = FFmpegKitConfig.f.submit(futureTask);
                                compressionCountDownLatch.await();
                                break;
                            }
                            default:
                                break;
                        }
                        // Progress is published after every file. failCount receives processed ×
                        // 100 / successCount; for example, 3 of 12 gives 25. The loop never runs
                        // when successCount is 0, so there is no division by zero.
                        ++processed;
                        result.fileCount = processed;
                        result.totalSize = total[0];
                        result.failCount = (int) (processed * 100.0f / result.successCount);
                    }
                }
                result.success = true;
                // The shared scan state is cleared only after every item has been handled, because
                // items is the same list as ScanState.items.
                MediaFiles.resultCache.clear();
                // When this still refers to the map assigned by the junk scan, clearing it also
                // empties JunkViewModel.categories until a new JunkViewModel is built.
                MediaFiles.junkCategories.clear();
                ScanState.feature = null;
                ScanState.items.clear();
                ScanState.pendingItems.clear();
                return result;
            }
            default:{
                // The checks run in a fixed order and the first match wins: junk over 10240 bytes
                // gives CLEAN, then any long-unused app gives APP, then any large files give
                // LARGE.
                long junkSize = 0L;
                final ArrayList<FileItem> junks = MediaFiles.findJunkFiles();

                for(final FileItem fileItem: junks){
                    junkSize += fileItem.size;
                }

                // Example: 8000 bytes of junk is not above 10240, so the app and large-file checks
                // run instead.
                if(junkSize > 10240L){
                    final ScanResult scanResult = new ScanResult(Feature.ID.CLEAN);
                    scanResult.size = junkSize;
                    return scanResult;
                }else{
                    // Apps are checked only when usage access is granted, and the method returns
                    // at the first app that qualifies. The APP result carries no size.
                    if(CleanUtils.hasUsageAccess()){
                        final ArrayList<AppEntry> apps = CleanUtils.loadInstalledApps();
                        final Iterator<AppEntry> it = apps.iterator();
                        while (it.hasNext()){
                            // an app unused for 90 days
                            if(it.next().lastUsed < System.currentTimeMillis() - 7776000000L) {
                                return new ScanResult(Feature.ID.APP);
                            }
                        }
                    }

                    final ArrayList<FileItem> largeFiles = MediaFiles.findLargeFiles();
                    if(!CollectionUtils.isEmpty(largeFiles)){
                        long largeSize = 0L;
                        for(final FileItem fileItem: largeFiles){
                            largeSize += fileItem.size;
                        }
                        // Large files are reported only when their sizes add up to more than zero.
                        if(largeSize > 0L){
                            final ScanResult scanResult = new ScanResult(Feature.ID.LARGE);
                            scanResult.size = largeSize;
                            return scanResult;
                        }
                    }
                }
                // null means there is nothing to remind about, and onSuccess then posts nothing.
                return null;
            }
        }
    }

    @Override
    public final void onSuccess(Object value) {
        switch (this.kind){
            case 0:{
                ((ScanProgress) value).done = true;
                break;
            }
            case 1:{
                break;
            }
            default:{
                final ScanResult scanResult = (ScanResult) value;
                // For the reminder kind, source must be a Context.
                final Context context = (Context) source;
                // at most two reminders a day, at least one hour apart; only a reminder that is shown counts
                if (scanResult == null || !NotificationAccess.areEnabled(new NotificationManagerHolder(context).manager)) {
                    break;
                }
                // notify.at stores "<millis of last reminder>:<count today>". The first reminder
                // ever writes the current time with count 1 and is then shown.
                String notifyAt = MMKV.defaultMMKV().decodeString("notify.at");
                if (notifyAt == null) {
                    notifyAt = System.currentTimeMillis() + ":1";
                    MMKV.defaultMMKV().encode("notify.at", notifyAt);
                }else{
                    final long time = Long.parseLong(notifyAt.split(":")[0]);
                    final int count = Integer.parseInt(notifyAt.split(":")[1]);
                    final Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR_OF_DAY, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.MILLISECOND, 0);
                    // dayStart is local midnight of the current day.
                    final long dayStart = calendar.getTimeInMillis();
                    // A stored time from an earlier day, or one at or after the next midnight,
                    // resets the count to 1 and the reminder is shown.
                    if (time < dayStart || time >= dayStart + DateUtils.DAY_IN_MILLIS) {
                        notifyAt = System.currentTimeMillis() + ":1";
                        MMKV.defaultMMKV().encode("notify.at", notifyAt);
                    }
                    else {
                        // Example: if the stored value is 09:00 today with count 1, a call at
                        // 09:30 returns without posting, while a call at 10:30 stores count 2 and
                        // posts. Any later call the same day returns.
                        if (count >= 2 || time + DateUtils.HOUR_IN_MILLIS >= System.currentTimeMillis()) {
                            return;
                        }
                        notifyAt = System.currentTimeMillis() + ":" + (count + 1);
                        MMKV.defaultMMKV().encode("notify.at", notifyAt);
                    }
                }

                final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
                final Notification.Builder builder = new Notification.Builder(context);
                builder.setSmallIcon(R.drawable.ic_launcher);
                builder.setAutoCancel(true);
                builder.setTicker(context.getString(R.string.app_name));
                builder.setWhen(System.currentTimeMillis());
                // Maximum priority together with a full-screen intent lets the reminder appear as
                // heads-up.
                builder.setPriority(Notification.PRIORITY_MAX);
                builder.setDefaults(Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
                builder.setCategory(Notification.CATEGORY_MESSAGE);
                final RemoteViews bigViews = new RemoteViews(context.getPackageName(), R.layout.notify_text);
                final RemoteViews smallViews = new RemoteViews(context.getPackageName(), R.layout.notify_text_small);
                if (scanResult.feature == Feature.ID.CLEAN) {
                    final SpannableStringBuilder title = new SpannableStringBuilder();
                    // The size text is located inside the formatted title so that only that span
                    // is coloured orange. indexOf finds its first occurrence.
                    final String sizeText = Formatter.formatShortFileSize(context, scanResult.size);
                    final String titleString = String.format(context.getString(R.string.notify_clean_title), sizeText);
                    title.append(titleString);
                    final int index = titleString.indexOf(sizeText);
                    final int end = sizeText.length() + index;
                    final int color = context.getResources().getColor(R.color.orange);
                    title.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bigViews.setTextViewText(R.id.tv_title, title);
                    bigViews.setTextViewText(R.id.tv_content, String.format(context.getString(R.string.notify_feature_content), sizeText));
                    bigViews.setTextViewText(R.id.btn, context.getString(R.string.clear_btn));
                    smallViews.setTextViewText(R.id.tv_title, title);
                    smallViews.setTextViewText(R.id.tv_content, String.format(context.getString(R.string.notify_feature_content), sizeText));
                    // cleanPendingIntent is called separately for the content intent and for the
                    // full-screen intent.
                    builder.setContentIntent(StorageHelper.cleanPendingIntent(context));
                    builder.setContentTitle(title);
                    builder.setFullScreenIntent(StorageHelper.cleanPendingIntent(context), true);
                }
                else if (scanResult.feature == Feature.ID.LARGE) {
                    final SpannableStringBuilder title = new SpannableStringBuilder();
                    final String sizeText = Formatter.formatShortFileSize(context, scanResult.size);
                    final String titleString = String.format(context.getString(R.string.notify_large_file_title), sizeText);
                    title.append(titleString);
                    final int index = titleString.indexOf(sizeText);
                    final int end = sizeText.length() + index;
                    final int color = context.getResources().getColor(R.color.orange);
                    title.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bigViews.setTextViewText(R.id.tv_title, title);
                    bigViews.setTextViewText(R.id.tv_content, String.format(context.getString(R.string.notify_feature_content), sizeText));
                    bigViews.setTextViewText(R.id.btn, context.getString(R.string.feature_large));
                    smallViews.setTextViewText(R.id.tv_title, title);
                    smallViews.setTextViewText(R.id.tv_content, String.format(context.getString(R.string.notify_feature_content), sizeText));
                    final Intent intent = new Intent();
                    intent.setClassName(context.getPackageName(), LargeActivity.class.getName());
                    // Both PendingIntents use request code 104 with equal intents. Under
                    // FLAG_UPDATE_CURRENT they resolve to the same PendingIntent, and
                    // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions
                    // require.
                    builder.setContentIntent(PendingIntent.getActivity(context, 104, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                    builder.setContentTitle(title);
                    final Intent fullScreenIntent = new Intent();
                    fullScreenIntent.setClassName(context.getPackageName(), LargeActivity.class.getName());
                    builder.setFullScreenIntent(PendingIntent.getActivity(context, 104, fullScreenIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT), true);
                }
                else if (scanResult.feature == Feature.ID.APP) {
                    final SpannableStringBuilder title = new SpannableStringBuilder();
                    final String sizeText = Formatter.formatShortFileSize(context, scanResult.size);
                    final String titleString = context.getString(R.string.notify_recent_app_title);
                    title.append(titleString);
                    final int index = titleString.indexOf(sizeText);
                    final int end = sizeText.length() + index;
                    final int color = context.getResources().getColor(R.color.orange);
                    // the title holds no size (it is not formatted), so there may be nothing to colour
                    if (index >= 0) title.setSpan(new ForegroundColorSpan(color), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    bigViews.setTextViewText(R.id.tv_title, title);
                    bigViews.setTextViewText(R.id.tv_content, context.getString(R.string.notify_recent_app_content));
                    bigViews.setTextViewText(R.id.btn, context.getString(R.string.feature_app));
                    smallViews.setTextViewText(R.id.tv_title, title);
                    smallViews.setTextViewText(R.id.tv_content, context.getString(R.string.notify_recent_app_content));
                    builder.setContentIntent(StorageHelper.appPendingIntent(context));
                    builder.setContentTitle(title);
                    builder.setFullScreenIntent(StorageHelper.appPendingIntent(context), true);
                }
                // The small layout serves both the collapsed and the heads-up views, and the big
                // layout serves the expanded view.
                builder.setCustomContentView(smallViews);
                builder.setCustomBigContentView(bigViews);
                builder.setCustomHeadsUpContentView(smallViews);
                // On Android 8.0 and later a notification must belong to a channel, so the channel
                // is created and assigned to the builder before building.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationAudioUtil.doNothing();
                    notificationManager.createNotificationChannel(NotificationAudioUtil.createChannelTwo(com.blankj.utilcode.util.AppUtils.getAppName(Utils.getApp().getPackageName())));
                    NotificationAudioUtil.setChannelTwo(builder);
                }
                // The fixed id 101 means a new reminder replaces one that is still showing.
                notificationManager.notify(101, builder.build());
                break;
            }
        }
    }

}
