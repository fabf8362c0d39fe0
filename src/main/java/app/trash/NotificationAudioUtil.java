/*
 * Static helpers for notifications and audio focus. They look up and build notification channels,
 * set a builder's channel id, build a transient audio focus request, abandon focus and supply
 * durations. Channel ids are fixed strings: the availability channel and channel two use high
 * importance, and channel one uses low importance.
 */
package app.trash;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.time.Duration;

import app.measurement.TelemetrySender;

public abstract class NotificationAudioUtil {
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String appName) {
        return new NotificationChannel("com.google.android.gms.availability", appName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void setChannelOne(Notification.Builder builder) {
        builder.setChannelId("1");
    }

    public static NotificationChannel createChannelOne(String appName) {
        return new NotificationChannel("1", appName, NotificationManager.IMPORTANCE_LOW);
    }

    public static void setChannelTwo(Notification.Builder builder) {
        builder.setChannelId("2");
    }

    public static NotificationChannel createChannelTwo(String appName) {
        return new NotificationChannel("2", appName, NotificationManager.IMPORTANCE_HIGH);
    }

    public static AudioFocusRequest.Builder newFocusRequestBuilder() {
        // Transient gain requests focus for a short period only, and the previous holder may
        // resume once focus is abandoned.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static AudioFocusRequest.Builder disallowDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static void doNothing() {}

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest focusRequest) {
        audioManager.abandonAudioFocusRequest(focusRequest);
    }

    public static Duration getDefaultDuration() {
        return Duration.ofMinutes(30);
    }

    /**
     * The telemetry upload interval is read and converted to milliseconds on each call, so a
     * reassigned interval is picked up.
     */
    public static long getTimeoutMillis() {
        return TelemetrySender.uploadInterval.toMillis();
    }
}
