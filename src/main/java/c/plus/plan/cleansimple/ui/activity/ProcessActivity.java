/*
 * Shows a progress screen for the feature that ScanState.feature holds when onCreate runs. After
 * inflating the layout and getting ProcessViewModel, it posts an ActionTask (code 15) to the UI
 * thread 300 ms later. It also starts a Timer that runs a SchedulerTask (code 2) every 500 ms, and
 * onDestroy cancels that Timer. For the APP feature, when needsRecheck is true, each resume
 * advances the shared PendingUninstaller queue to its next item.
 */
package c.plus.plan.cleansimple.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.datastore.preferences.protobuf.c1_2;

import base.ToastUtil;

import c.plus.plan.cleansimple.R;
import c.plus.plan.cleansimple.model.Feature;
import c.plus.plan.cleansimple.ui.view.RoundProgressBar;
import c.plus.plan.cleansimple.ui.view.TitleView;

import app.callbacks.SchedulerTask;

import app.clean.ProcessViewModel;

import com.blankj.utilcode.util.ThreadUtils;
import androidx.viewbinding.ViewBindings;

import app.media.ScanState;

import app.ads.ActionTask;

import app.trash.PendingUninstaller;

import java.util.Timer;

public class ProcessActivity extends ToastUtil {
    public c1_2 binding;

    public ProcessViewModel viewModel;

    /**
     * Only when this is true does onResume touch the uninstall queue. This class's own methods
     * never assign it.
     */
    public boolean needsRecheck;
    /**
     * Copied once in onCreate, so later changes to ScanState.feature are not seen here.
     */
    public Feature.ID feature;
    /**
     * Created in onCreate and owned by this activity. onDestroy cancels it and sets it to null.
     */
    public Timer timer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.activity_process, null, false);
        // The returned view is discarded; the call only enforces that the loading view exists.
        requireView(view, R.id.loading);
        RoundProgressBar progress = (RoundProgressBar) requireView(view, R.id.progress);
        TitleView title = (TitleView) requireView(view, R.id.title);
        TextView tv = (TextView) requireView(view, R.id.tv);
        TextView tvTip = (TextView) requireView(view, R.id.tv_tip);
        LinearLayout root = (LinearLayout) view;
        binding = new c1_2(root, progress, title, tv, tvTip);
        setContentView(root);

        viewModel = getViewModel(ProcessViewModel.class);
        feature = ScanState.feature;

        //延迟执行
        ThreadUtils.runOnUiThreadDelayed(new ActionTask(this, 15), 300);

        //定时任务
        timer = new Timer();
        // java.util.Timer runs the task on its own background thread, not the UI thread. The first
        // run comes after 500 ms, then it repeats every 500 ms.
        timer.schedule(new SchedulerTask(this, 2), 500, 500);
    }

    //查找必需的子视图，缺失时抛出异常
    private static View requireView(View root, int id) {
        View child = ViewBindings.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (needsRecheck && feature == Feature.ID.APP) {
            //返回页面后处理下一个
            PendingUninstaller uninstaller = PendingUninstaller.getInstance();
            // The index is incremented before the compare. With 3 items: index 0 becomes 1 and the
            // next uninstall starts; index 2 becomes 3 and nothing starts, but the index stays at
            // 3.
            if (++uninstaller.index < uninstaller.items.size()) {
                uninstaller.uninstallNext();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // cancel stops future runs but does not stop a task already running. Nulling the field
        // makes a second call skip it.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
