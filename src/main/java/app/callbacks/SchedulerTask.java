package app.callbacks;

import com.blankj.utilcode.util.ThreadUtils;

import app.ads.ActionTask;

import base.ToastUtil;

import java.util.TimerTask;

public final class SchedulerTask extends TimerTask {
    private final int kind;
    public final ToastUtil host;

    public SchedulerTask(ToastUtil host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // The task body runs on the Timer thread. Its work goes to ThreadUtils.runOnUiThread as an ActionTask carrying
        // this task: kind 0 uses 13, kind 1 uses 14, and any other kind uses 17.
        switch (this.kind) {
            case 0:
                ThreadUtils.runOnUiThread(new ActionTask(this, 13));
                return;
            case 1:
                ThreadUtils.runOnUiThread(new ActionTask(this, 14));
                return;
            default:
                ThreadUtils.runOnUiThread(new ActionTask(this, 17));
                return;
        }
    }
}
