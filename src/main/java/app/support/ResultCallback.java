/*
 * Receives permission results; requestMediaPermissions calls onAllGranted when nothing needs
 * requesting.
 */
package app.support;

public interface ResultCallback {
    void onAllGranted();
    void onDenied();
}
