// Stand-in for ffmpeg-kit's AsyncFFmpegExecuteTask (merged under this name): runs the session
// through the FFmpegKitConfig stand-in, then calls the session's callback.
package com.google.common.util.concurrent;

import app.ffmpeg.FfmpegTask;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

public final class e implements Runnable {
    public final FfmpegTask session;

    public e(FfmpegTask session) {
        this.session = session;
    }

    @Override
    public void run() {
        FFmpegKitConfig.ffmpegExecute(session);
        if (session.callback != null) {
            session.callback.onResult(session);
        }
    }
}
