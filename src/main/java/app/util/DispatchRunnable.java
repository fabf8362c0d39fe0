/*
 * Compresses one image off the main thread and reports through the compressor's handler. It sends
 * a start message first, then either a success message carrying compress's result or an error
 * message carrying the exception.
 */
package app.util;

import android.content.Context;

import app.compressor.ImageCompressor;
import app.compressor.ImageSource;

import java.io.IOException;

/**
 * Background job; kind 14 compresses one image with the compressor and reports start, success or
 * error through the compressor's handler.
 */
public final class DispatchRunnable implements Runnable {
    public final ImageCompressor compressor;
    public final ImageSource source;

    public DispatchRunnable(ImageCompressor compressor, Context context, ImageSource source, int kind, boolean flag) {
        this.compressor = compressor;
        this.source = source;
    }

    @Override
    public void run() {
        // Start is sent before compress runs, and the handler receives messages in send order, so
        // it always sees start before the outcome.
        compressor.handler.sendMessage(compressor.handler.obtainMessage(ImageCompressor.MSG_START));
        try {
            compressor.handler.sendMessage(compressor.handler.obtainMessage(ImageCompressor.MSG_SUCCESS, compressor.compress(source)));
        } catch (IOException | RuntimeException e) {
            compressor.handler.sendMessage(compressor.handler.obtainMessage(ImageCompressor.MSG_ERROR, e));
        }
    }
}
