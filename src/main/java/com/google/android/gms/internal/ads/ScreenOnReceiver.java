package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.clean.CleanTask;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * The app's broadcast receiver; kind 2 listens for the screen turning on.
 */
public final class ScreenOnReceiver extends BroadcastReceiver {
    public final int kind;

    public ScreenOnReceiver(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 2) {
            // Screen on: check for something worth a reminder notification.
            ThreadUtils.executeByCached(new CleanTask(context, 2));
        }
    }
}
