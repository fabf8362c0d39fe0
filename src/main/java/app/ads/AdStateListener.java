/*
 * Callbacks for ad playback start, pause, resume, progress, finish and close.
 */
package app.ads;

public interface AdStateListener {
    void onProgress(int index);
    void onClose();
    void onFinish();
    void onPause();
    void onResume();
    void onStart();
}
