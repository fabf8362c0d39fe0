// Stand-in for ffmpeg-kit's FFmpegKitConfig (native ffmpeg library): runs the machine's `ffmpeg`
// binary with the session's arguments and records its exit code as the session's return code and
// what it printed as the session's output.
package com.arthenica.ffmpegkit;

import app.ffmpeg.FfmpegGlobals;
import app.ffmpeg.FfmpegTask;
import app.job.TaskResult;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FFmpegKitConfig {
    /** Global settings. */
    public static final FfmpegGlobals a = new FfmpegGlobals();
    /** Global log redirection strategy. */
    public static final Object j = "PRINT_LOGS_WHEN_NO_CALLBACKS_DEFINED";
    /** Executor of asynchronous sessions. */
    public static final ExecutorService f = Executors.newFixedThreadPool(10);

    private FFmpegKitConfig() {}

    /** Runs ffmpeg with the session's arguments and waits; a binary that can't start gives code 1. */
    public static void ffmpegExecute(FfmpegTask session) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.addAll(Arrays.asList(session.arguments));
        ProcessBuilder builder = new ProcessBuilder(command)
                .redirectInput(new File("/dev/null"))
                .redirectErrorStream(true);
        int code;
        try {
            Process process = builder.start();
            session.output = new String(process.getInputStream().readAllBytes());
            code = process.waitFor();
        } catch (IOException e) {
            session.output = String.valueOf(e);
            code = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            code = 255;
        }
        session.response = new TaskResult.Code(code);
    }
}
