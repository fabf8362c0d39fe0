/*
 * Runs one of many unrelated jobs, chosen by a numeric task id. The jobs cover ad reloads and
 * rendering, preview scaling and video time ticks, app set ID expiry, constraint-checked
 * WorkManager delegation, measurement backgrounding and upload setup, and the cleaner screens'
 * progress updates. Each case casts `target` to the one type it expects, so the id and the target
 * must be paired when the task is built. Some cases schedule further work: the video tick re-posts
 * itself every second, and case 17 posts a case 16 task whose target is the case 17 task itself.
 * Several measurement cases assert that they are on the worker thread before touching shared
 * state.
 */
package app.ads;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import session.SessionEnder;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.model.ProcessResult;
import c.plus.plan.cleansimple.ui.activity.CleanActivity;
import c.plus.plan.cleansimple.ui.activity.MainActivity;
import c.plus.plan.cleansimple.ui.activity.ProcessActivity;
import c.plus.plan.cleansimple.ui.view.RoundProgressBar;
import c.plus.plan.cleansimple.ui.view.TitleView;

import checks.NullChecks;

import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.internal.ads.ProcessConfirmListener;
import com.google.android.gms.internal.ads.rc0;
import com.google.android.gms.measurement.internal.zzo;
import com.google.common.util.concurrent.ListenableFuture;
import preview.PictureSelectorPreviewFragment;
import com.luck.picture.lib.entity.LocalMedia;
import com.xijia.global.dress.ad.ui.InterstitialAdActivity;

import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;

import workmanager.WorkManagerImpl;

import workspec.WorkSpec;

import constraints.WorkConstraintsTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

import adview.AdRenderer;

import preview.PreviewHolder;
import preview.VideoPreviewHolder;

import gallery.PreviewPagerAdapter;

import timeformat.TimeFormat;

import appset.AppSetIdStore;

import jobs.PendingJob;

import app.measurement.AppMeasurementImpl;
import app.measurement.BackgroundEvent;
import app.measurement.Config;
import app.measurement.ConfigSource;
import app.measurement.EligibilityChecker;
import app.measurement.EventService;
import app.measurement.EventStore;
import app.measurement.Flag;
import app.measurement.Flags;
import app.measurement.LifecycleTracker;
import app.measurement.LongPreference;
import app.measurement.MeasurementContext;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementTask;
import app.measurement.ServiceCall;
import app.measurement.ServiceClient;
import app.measurement.SessionTimer;
import app.measurement.UploadAlarm;
import app.measurement.UploadMonitor;
import app.measurement.UploadNetwork;
import app.measurement.UploadScheduler;
import app.measurement.UploadStateStore;
import app.measurement.UploadTrigger;

import adapter.JunkAdapter;
import ads.PlayerAdapter;
import app.callbacks.SchedulerTask;
import app.trash.PendingUninstaller;

import app.model.AppEntry;
import app.model.ScanProgress;

import app.clean.JunkViewModel;

import router.RouterPostcard;

import setup.SetupOptions;

import tasks.CompletionListener;
import tasks.TaskCompletion;

public final class ActionTask implements Runnable {
   /**
    * Chooses the branch in run and is fixed at construction; ids 0 to 17 each have a case, and any
    * other value falls to the completion-listener default.
    */
   public final int taskId;
   /**
    * The object the chosen case casts and acts on; its runtime type must match that case or run
    * throws ClassCastException, and the int-only constructor leaves it null, so it must be set
    * before run.
    */
   public Object target;

   public ActionTask(int taskId) {
      this.taskId = taskId;
   }

   @Override
   public final void run() {
      // Assigned only in case 3, and only when the page index passes the size check.
      LocalMedia media = null;

      // Reused as the category loop counter in case 13.
      int start = 0;

      switch (this.taskId) {
         // Case 0 reloads the AdController held in target.
         case 0:
            ((AdController) this.target).reload();
            break;
         case 1: {
            // getClass throws NullPointerException if target is null, before onPrepare is reached.
            Thread.currentThread();
            PlayerAdapter adapter = (PlayerAdapter) this.target;
            adapter.getClass();
            adapter.onPrepare();
            break;
         }
         case 2:
            ((AdRenderer) this.target).render();
            break;
         case 3: {
            PictureSelectorPreviewFragment fragment = (PictureSelectorPreviewFragment) this.target;
            PreviewPagerAdapter pagerAdapter = fragment.E;
            int i = fragment.I;
            PreviewHolder previewVideoHolder = pagerAdapter.getHolder(i);
            if (previewVideoHolder != null) {
               if (i <= pagerAdapter.items.size()) {
                  media = (LocalMedia) pagerAdapter.items.get(i);
               }

               int width = media.getWidth();
               int height = media.getHeight();
               // When both dimensions are zero the image is fitted whole inside the view; any
               // known size is cropped to fill it.
               if (width == 0 && height == 0) {
                  previewVideoHolder.photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
               } else {
                  previewVideoHolder.photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
               }
            }
            break;
         }
         case 4: {
            // Shows the auto interstitial only when one is ready; otherwise the activity finishes
            // rather than staying open.
            boolean isAdReady = ATInterstitialAutoAd.isAdReady("YOUR_PLACEMENT_ID");
            InterstitialAdActivity interstitialAdActivity = (InterstitialAdActivity) this.target;
            if (isAdReady) {
               ATInterstitialAutoAd.show(interstitialAdActivity, "YOUR_PLACEMENT_ID", interstitialAdActivity.showConfig, interstitialAdActivity.autoEventListener);
            } else {
               interstitialAdActivity.finish();
            }
            break;
         }
         case 5: {
            // Clears the app set ID once it has gone unused past its lifetime.
            AppSetIdStore idStore = (AppSetIdStore) this.target;
            // -1 is the default when no last-used time was stored, and it keeps expiry at -1 so
            // nothing is cleared.
            long lastUsed = AppSetIdStore.preferences((Context) idStore.context).getLong("app_set_id_last_used_time", -1L);
            long expiry;
            if (lastUsed != -1) {
               // Expiry is the stored last-used time plus a fixed lifetime in milliseconds.
               expiry = lastUsed + 33696000000L;
            } else {
               expiry = -1;
            }
            // Clears only once the current time has passed a real expiry.
            if (expiry != -1 && System.currentTimeMillis() > expiry) {
               Context context = (Context) idStore.context;
               // Each removal is committed synchronously and checked on its own, so a failed ID
               // removal is logged and the timestamp removal still runs.
               if (!AppSetIdStore.preferences(context).edit().remove("app_set_id").commit()) {
                  String packageName = String.valueOf(context.getPackageName());
                  Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
               }

               // With the last-used time removed from app_set_id_storage, a later run reads -1 and
               // skips clearing.
               if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                  String packageName2 = String.valueOf(context.getPackageName());
                  Log.e("AppSet", packageName2.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName2) : new String("Failed to clear app set ID last used time for App "));
               }
            }
            break;
         }
         case 6: {
            VideoPreviewHolder videoListener = (VideoPreviewHolder) this.target;
            // Position is in milliseconds; it drives the text, the seek bar and the next delay.
            long position = videoListener.player.getCurrentPosition();
            String str = TimeFormat.format(position);
            // Text and seek bar change only when the formatted time differs from what is shown, so
            // repeated ticks within the same displayed value do no view work.
            if (!TextUtils.equals(str, videoListener.timeText.getText())) {
               videoListener.timeText.setText(str);
               // In the final second the bar jumps to the full duration; for example, duration
               // 10000 and position 9400 leave 600 ms, so progress becomes 10000, not 9400.
               if (videoListener.player.getDuration() - position > 1000L) {
                  videoListener.seekBar.setProgress((int) position);
               } else {
                  videoListener.seekBar.setProgress(videoListener.player.getDuration());
               }
            }
            // Re-posts this same task so ticks land on whole seconds: at position 2350 the delay
            // is 1000 - 350 = 650 ms, so the next run falls near 3000; the loop has no stop
            // condition of its own.
            videoListener.handler.postDelayed(this, 1000L - (position % 1000));
            break;
         }
         case 7: {
            ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
            // Reads the class name of the worker that does the real work from the input data.
            String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
            // Each hard failure completes mFuture with a FailureResult; unmet constraints complete
            // it with a RetryResult instead.
            if (TextUtils.isEmpty(className)) {
               WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
               FailureResult failure = new FailureResult();
               constraintTrackingWorker.mFuture.set(failure);
            } else {
               // Builds the delegate through the worker factory and stores it in mDelegate in the
               // same expression; null means no worker could be made for that class name.
               if ((constraintTrackingWorker.mDelegate = constraintTrackingWorker.getWorkerFactory().createWorkerWithDefaultFallback(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.mWorkerParameters)) == null) {
                  WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                  FailureResult failure = new FailureResult();
                  constraintTrackingWorker.mFuture.set(failure);
               } else {
                  // Loads this worker's own WorkSpec by id; without it constraints cannot be
                  // checked, so the work fails.
                  WorkSpec workSpec = WorkManagerImpl.getInstance(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.getId().toString());
                  if (workSpec == null) {
                     FailureResult failure = new FailureResult();
                     constraintTrackingWorker.mFuture.set(failure);
                  } else {
                     // The tracker watches only this single WorkSpec and reports to this worker.
                     WorkConstraintsTracker tracker = new WorkConstraintsTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                     tracker.replace(Collections.singletonList(workSpec));
                     // The delegate starts only if every constraint holds right now; otherwise it
                     // is never started and a retry is requested.
                     if (tracker.areAllConstraintsMet(constraintTrackingWorker.getId().toString())) {
                        WorkLogger.get().debug(ConstraintTrackingWorker.TAG, kotlin.collections.unsigned.a_2.v("Constraints met for delegate ", className));

                        try {
                           // A listener is attached to the delegate's future and runs on the
                           // background executor.
                           ListenableFuture future = constraintTrackingWorker.mDelegate.startWork();
                           future.addListener(new rc0(constraintTrackingWorker, 25, future, false), constraintTrackingWorker.getBackgroundExecutor());
                        } catch (Throwable exception) {
                           Throwable[] throwables = new Throwable[]{exception};
                           WorkLogger.get()
                                   .debug(
                                           ConstraintTrackingWorker.TAG,
                                           kotlin.collections.unsigned.a_2.w("Delegated worker ", className, " threw exception in startWork."),
                                           throwables
                                   );
                           // Reads mAreConstraintsUnmet under mLock, the lock that guards it; a
                           // throw after constraints became unmet is retried, and any other throw
                           // fails the work.
                           Object lock = constraintTrackingWorker.mLock;
                           synchronized (lock) {
                              if (!constraintTrackingWorker.mAreConstraintsUnmet) {
                                 FailureResult failure = new FailureResult();
                                 constraintTrackingWorker.mFuture.set(failure);
                              } else {
                                 WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying.");
                                 RetryResult retry = new RetryResult();
                                 constraintTrackingWorker.mFuture.set(retry);
                              }
                           }
                        }
                     } else {
                        WorkLogger.get()
                                .debug(
                                        ConstraintTrackingWorker.TAG,
                                        kotlin.collections.unsigned.a_2.w("Constraints not met for delegate ", className, ". Requesting retry.")
                                );
                        RetryResult retry = new RetryResult();
                        constraintTrackingWorker.mFuture.set(retry);
                     }
                  }
               }
            }
            break;
         }
         // Case 8 runs the upload service's pending work; the UploadTrigger constructor below
         // builds this id.
         case 8:
            ((UploadTrigger) this.target).service.runPendingWork();
            break;
         case 9: {
            BackgroundEvent task = (BackgroundEvent) this.target;
            // The lifecycle holder's v field supplies the LifecycleTracker used for the rest of
            // this case.
            ProcessConfirmListener holder = task.lifecycle;
            ((LifecycleTracker) holder.v).checkOnWorkerThread();
            LifecycleTracker tracker = (LifecycleTracker) holder.v;
            tracker.log().debug.log("Application going to the background");
            // Persists the background flag before any session work, and marks the tracker as
            // backgrounded in memory as well.
            tracker.preferences().backgroundFlag.store(true);
            tracker.checkOnWorkerThread();
            tracker.isBackground = true;
            MeasurementContext context = (MeasurementContext) tracker.host;
            // Session ending is skipped entirely when the config turns off session tracking.
            if (!context.config.skipSessionTracking()) {
               boolean endFirst = context.config.isEnabled(null, Flags.SESSION_END_FIRST);
               long elapsed = task.elapsedMillis;
               SessionEnder sessionEnder = tracker.sessionEnder;
               // SESSION_END_FIRST only swaps the order of ending the session at the task's
               // elapsed time and cancelling the session timer.
               if (endFirst) {
                  sessionEnder.endSession(elapsed, false, false);
                  ((SessionTimer) sessionEnder.timer).cancel();
               } else {
                  ((SessionTimer) sessionEnder.timer).cancel();
                  sessionEnder.endSession(elapsed, false, false);
               }
            }

            MeasurementLog log = tracker.log();
            Long timestamp = task.timestampMillis;
            log.verbose.logValue(timestamp, "Application backgrounded at: timestamp_millis");
            Config config = context.config;
            Flag backgroundFlag = Flags.BACKGROUND_SERVICE_CALL;
            // The background service call is gated twice on the same flag: once on the tracker's
            // config and once on the event service's context config.
            if (config.isEnabled(null, backgroundFlag)) {
               EventService eventService = tracker.eventService();
               eventService.checkOnWorkerThread();
               eventService.checkInitialized();
               MeasurementContext serviceContext = (MeasurementContext) eventService.host;
               if (serviceContext.config.isEnabled(null, backgroundFlag)) {
                  ServiceClient client = serviceContext.serviceClient();
                  client.checkOnWorkerThread();
                  client.checkInitialized();
                  // The call is posted when the client does not use the remote service, or when
                  // the remote service version is at least 242600.
                  if (!client.usesRemoteService() || client.environment().serviceVersion() >= 242600) {
                     ServiceClient client2 = serviceContext.serviceClient();
                     client2.checkOnWorkerThread();
                     client2.checkInitialized();
                     zzo appInfo = client2.buildAppInfo(true);
                     client2.post(new ServiceCall(client2, appInfo, 1));
                  }
               }
            }
            break;
         }
         case 10: {
            // Each upload component is constructed, initialized, then stored on impl in this
            // order, all on the worker thread, before pending work runs.
            AppMeasurementImpl impl = (AppMeasurementImpl) this.target;
            impl.scheduler().checkOnWorkerThread();
            impl.monitor = new UploadMonitor(impl);
            EventStore eventStore = new EventStore(impl);
            eventStore.initialize();
            impl.store = eventStore;
            Config config = impl.config();
            ConfigSource configSource = impl.configSource;
            NullChecks.require(configSource);
            config.source = configSource;
            UploadStateStore stateStore = new UploadStateStore(impl);
            stateStore.initialize();
            impl.stateStore = stateStore;
            UploadScheduler uploadScheduler = new UploadScheduler(impl);
            uploadScheduler.initialize();
            impl.uploadScheduler = uploadScheduler;
            UploadNetwork network = new UploadNetwork(impl, 1);
            network.initialize();
            impl.network = network;
            UploadAlarm alarm = new UploadAlarm(impl);
            alarm.initialize();
            impl.alarm = alarm;
            impl.trigger = new UploadTrigger(impl);
            // A gap between the expected and initialized component counts is only logged; setup
            // carries on and still marks impl initialized.
            if (impl.expectedComponents != impl.initializedComponents) {
               MeasurementLog log = impl.log();
               Integer expected = impl.expectedComponents;
               Integer initialized = impl.initializedComponents;
               log.error.logValues("Not all upload components initialized", expected, initialized);
            }

            // Set before pruning, trigger cleanup and pending work, which all run after this
            // point.
            impl.initialized = true;
            impl.scheduler().checkOnWorkerThread();
            EventStore currentStore = impl.store;
            // Expired events are pruned before trigger URIs are handled.
            AppMeasurementImpl.requireInitialized(currentStore);
            currentStore.pruneExpired();
            EventStore store = impl.store;
            AppMeasurementImpl.requireInitialized(store);
            store.checkOnWorkerThread();
            store.checkInitialized();
            // Trigger URI cleanup runs only when the store's database is ready.
            if (store.isDatabaseReady()) {
               Flag maxAge = Flags.TRIGGER_URI_MAX_AGE;
               // A max age of 0 turns the cleanup off.
               if (((Long) maxAge.value(null)).longValue() != 0L) {
                  SQLiteDatabase database = store.getDatabase();
                  ((MeasurementContext) store.host).clock.getClass();
                  // Deletes rows whose timestamp is farther from now than the max age in either
                  // direction; with max age 1000 and now 5000, rows at 3900 and 6100 are deleted
                  // and a row at 4200 stays.
                  int deleted = database.delete(
                          "trigger_uris",
                          "abs(timestamp_millis - ?) > cast(? as integer)",
                          new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.value(null))}
                  );
                  if (deleted > 0) {
                     MeasurementLog storeLog = store.log();
                     Integer rowsDeleted = deleted;
                     storeLog.info.logValue(rowsDeleted, "Deleted stale trigger uris. rowsDeleted");
                  }
               }
            }

            // First open time is written once, only while it still reads 0.
            if (impl.stateStore.firstOpenTime.read() == 0L) {
               LongPreference firstOpenTime = impl.stateStore.firstOpenTime;
               impl.clock().getClass();
               firstOpenTime.write(System.currentTimeMillis());
            }

            // Pending work runs last, once every component above is in place.
            impl.runPendingWork();
            break;
         }
         case 11: {
            MeasurementContext measurementContext = (MeasurementContext) this.target;
            EligibilityChecker checker = measurementContext.eligibility;
            MeasurementContext.checkInitializedComponent(checker);
            checker.checkOnWorkerThread();
            // Only status 1 registers; the registration runs on a newly started thread as a
            // MeasurementTask with id 3 whose target is the event service.
            if (checker.eligibilityStatus() == 1L) {
               EventService eventService = measurementContext.eventService;
               MeasurementContext.checkInitializedService(eventService);
               MeasurementTask registerTask = new MeasurementTask(3);
               registerTask.target = eventService;
               new Thread(registerTask).start();
            } else {
               MeasurementLog log = measurementContext.log;
               MeasurementContext.checkInitializedLog(log);
               log.warning.log("registerTrigger called but app not eligible");
            }
            break;
         }
         case 12: {
            PendingJob job = (PendingJob) this.target;
            // The scheduled flag is cleared only after execute returns, which lets the job be
            // scheduled again.
            PendingJob.execute(job);
            job.scheduled = false;
            break;
         }
         case 13: {
            SchedulerTask schedulerTask = (SchedulerTask) this.target;
            // The scan percent is copied into the round progress bar on every run, before the done
            // check.
            CleanActivity cleanActivity = (CleanActivity) schedulerTask.host;
            ((RoundProgressBar) cleanActivity.binding.v).setProgress(cleanActivity.viewModel.progress.percent);
            CleanActivity cleanActivity2 = (CleanActivity) schedulerTask.host;
            String formatShortFileSize = Formatter.formatShortFileSize(cleanActivity2, cleanActivity2.viewModel.progress.bytesDone);
            // Once clean progress is done, the summary views are filled and each category's
            // selection is rebuilt.
            if (cleanActivity2.viewModel.progress.done) {
               ((LinearLayout) cleanActivity2.binding.x).setVisibility(8);
               ((TextView) cleanActivity2.binding.y).setText(formatShortFileSize);
               ((TextView) cleanActivity2.binding.u).setText(
                       cleanActivity2.viewModel.progress.count + " " + cleanActivity2.getResources().getString(R.string.item)
               );

               // Walks every sorted junk category by index; each group either reselects all its
               // items or clears its selection, following its allSelected flag, and then its
               // section header is redrawn.
               for (start = 0; start < JunkViewModel.sortedCategories().size(); start++) {
                  JunkAdapter adapter2 = (JunkAdapter) cleanActivity2.adapter.getGroup(start);
                  if (adapter2.allSelected) {
                     adapter2.selectAll();
                  } else {
                     adapter2.selectedPositions.clear();
                  }

                  cleanActivity2.adapter.getSection(adapter2).notifyHeaderChanged();
               }

               // After the button state is refreshed, the refresh timer is cancelled and cleared;
               // the null check skips this when it is already gone.
               CleanActivity.updateButtonState(cleanActivity2);
               Timer timer = cleanActivity2.refreshTimer;
               if (timer != null) {
                  timer.cancel();
                  cleanActivity2.refreshTimer = null;
               }
            }

            // return has the same effect as break here, since nothing follows the switch.
            return;
         }
         case 14: {
            MainActivity activity = (MainActivity) ((SchedulerTask) this.target).host;
            // Skips all view updates once the activity is destroyed.
            if (!activity.isDestroyed()) {
               ScanProgress progress = activity.viewModel.progress;
               ((TextView) activity.binding.featureTip).setText(R.string.feature_clean_size_tip);
               // junkSize holds the scanned total size in bytes.
               activity.junkSize = progress.bytesDone;
               ((TextView) activity.binding.featureSize).setText(Formatter.formatShortFileSize(activity, activity.junkSize));
               // When the scan is done, the timer is stopped and the tip and size are shown only
               // if some bytes were found; INVISIBLE (4) keeps their space in the layout.
               if (progress.done) {
                  activity.initialized = false;
                  Timer timer2 = activity.timer;
                  if (timer2 != null) {
                     timer2.cancel();
                     activity.timer = null;
                  }
                  if (progress.bytesDone > 0) {
                     ((TextView) activity.binding.featureTip).setVisibility(0);
                     ((TextView) activity.binding.featureSize).setVisibility(0);
                  } else {
                     ((TextView) activity.binding.featureTip).setVisibility(4);
                     ((TextView) activity.binding.featureSize).setVisibility(4);
                  }
               }
            }
            break;
         }
         case 15: {
            ProcessActivity processActivity = (ProcessActivity) this.target;
            // Set before the feature check, so it is true even when feature is null.
            processActivity.needsRecheck = true;
            Feature.ID feature = processActivity.feature;
            if (feature != null) {
               // Each listed feature sets its own title and status text, then starts processing;
               // video compression also sets an extra tip, and an unlisted feature does nothing.
               switch (feature) {
                  case APP:
                     ((TitleView) processActivity.binding.u).setTitle(processActivity.getResources().getString(R.string.feature_app));
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case IMAGE:
                     ((TitleView) processActivity.binding.u).setTitle(processActivity.getResources().getString(R.string.feature_images));
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case IMAGE_COMPRESSION:
                     ((TitleView) processActivity.binding.u)
                             .setTitle(processActivity.getResources().getString(R.string.feature_img_compress));
                     ((TextView) processActivity.binding.v).setText(R.string.image_compress_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case LARGE:
                     ((TitleView) processActivity.binding.u).setTitle(processActivity.getResources().getString(R.string.feature_large));
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case CLEAN:
                     ((TitleView) processActivity.binding.u).setTitle(processActivity.getResources().getString(R.string.feature_clean));
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case SIMILAR_IMAGES:
                     ((TitleView) processActivity.binding.u)
                             .setTitle(
                                     processActivity.getResources().getString(R.string.feature_similar_images)
                             );
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  case VIDEO_COMPRESSION:
                     ((TitleView) processActivity.binding.u)
                             .setTitle(processActivity.getResources().getString(R.string.feature_video_compression));
                     ((TextView) processActivity.binding.v).setText(R.string.image_compress_proccessing);
                     ((TextView) processActivity.binding.w).setText(R.string.video_compress_process_tips);
                     processActivity.viewModel.startProcessing();
                     break;
                  case WHATAPPS:
                     ((TitleView) processActivity.binding.u)
                             .setTitle(processActivity.getResources().getString(R.string.feature_whatapps));
                     ((TextView) processActivity.binding.v).setText(R.string.clear_proccessing);
                     processActivity.viewModel.startProcessing();
                     break;
                  default:
                     break;
               }
            }
            break;
         }
         case 16: {
            // Queries yearly usage stats (interval 3) from time 0 to now and collects every
            // package name that appears.
            UsageStatsManager usageStatsManager = (UsageStatsManager) com.blankj.utilcode.util.Utils.getApp().getSystemService("usagestats");
            List<UsageStats> queryUsageStats = usageStatsManager.queryUsageStats(3, 0L, System.currentTimeMillis());
            HashSet hashSet = new HashSet();
            for (UsageStats usageStats : queryUsageStats) {
               hashSet.add(usageStats.getPackageName());
            }

            // removed sums the sizes of pending entries whose package has no usage record.
            long removed = 0L;
            // For example, pending entries of 10 MB and 5 MB where only the first package is
            // missing from the set give removed = 10 MB.
            for (AppEntry entry : (ArrayList<AppEntry>) PendingUninstaller.getInstance().items) {
               if (!hashSet.contains(entry.packageName)) {
                  removed += entry.size;
               }
            }

            // This task's target is the case 17 ActionTask, whose target is the SchedulerTask
            // hosting the ProcessActivity; that activity's result is updated in place.
            ProcessResult result = ((ProcessActivity) ((SchedulerTask) ((ActionTask) this.target).target).host).viewModel.result;
            result.totalSize = removed;
            // Opens the result screen with the result passed as the extra.result parcelable.
            RouterPostcard request = RouterPostcard.build("/activity/result");
            request.extras.putParcelable("extra.result", result);
            request.navigation(null);
            break;
         }
         case 17: {
            SchedulerTask schedulerTask = (SchedulerTask) this.target;
            ProcessActivity processActivity = (ProcessActivity) schedulerTask.host;
            // For the APP feature, progress comes from the uninstaller singleton's index; for
            // example, index 3 of 12 items gives 3 * 100 / 12 = 25 and the text 3/12.
            if (processActivity.feature == Feature.ID.APP) {
               ((RoundProgressBar) processActivity.binding.n)
                       .setProgress((int) (PendingUninstaller.getInstance().index * 100.0F / PendingUninstaller.getInstance().items.size()));
               ((TextView) processActivity.binding.v)
                       .setText(PendingUninstaller.getInstance().index + "/" + PendingUninstaller.getInstance().items.size());
               PendingUninstaller uninstaller = PendingUninstaller.getInstance();
               // Once the index reaches the item count, the timer is stopped and case 16 is posted
               // on the UI thread 5000 ms later, with this task as its target.
               if (uninstaller.index >= uninstaller.items.size()) {
                  Timer timer2 = processActivity.timer;
                  if (timer2 != null) {
                     timer2.cancel();
                     processActivity.timer = null;
                  }
                  ThreadUtils.runOnUiThreadDelayed(new ActionTask(this, 16), 5000L);
               }
            } else {
               ((RoundProgressBar) processActivity.binding.n).setProgress(processActivity.viewModel.result.failCount);
               ((TextView) processActivity.binding.v)
                       .setText(
                               processActivity.viewModel.result.fileCount + "/" + processActivity.viewModel.result.successCount
                       );
               // For other features the view model's result drives the bar and text; navigation to
               // the result screen happens once success is set, after the timer is stopped.
               if (processActivity.viewModel.result.success) {
                  Timer timer2 = processActivity.timer;
                  if (timer2 != null) {
                     timer2.cancel();
                     processActivity.timer = null;
                  }
                  ProcessResult resultx = processActivity.viewModel.result;
                  RouterPostcard request = RouterPostcard.build("/activity/result");
                  request.extras.putParcelable("extra.result", resultx);
                  request.navigation(null);
               }
            }
            break;
         }
         default:
            // Any id outside 0 to 17 treats target as a TaskCompletion and, while holding its
            // lock, calls its listener if one is set.
            synchronized (((TaskCompletion) this.target).lock) {
               CompletionListener listener = (CompletionListener) ((TaskCompletion) this.target).listener;
               if (listener != null) {
                  listener.onComplete();
               }
            }
      }
   }

   /**
    * Pairs any target with any id; the caller must make sure the pair matches a case.
    */
   public ActionTask(Object obj, int i) {
      this.taskId = i;
      this.target = obj;
   }

   /**
    * Builds a case 8 task for the given trigger.
    */
   public ActionTask(UploadTrigger trigger, boolean flag) {
      this.taskId = 8;
      this.target = trigger;
   }

   /**
    * Builds a case 10 setup task for the given measurement instance.
    */
   public ActionTask(AppMeasurementImpl appMeasurementImpl, SetupOptions options) {
      this.taskId = 10;
      this.target = appMeasurementImpl;
   }
}
