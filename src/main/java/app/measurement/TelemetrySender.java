/*
 * Sends a single timing sample for the measurement API through a TelemetryClient, at most once per
 * interval. getInstance lazily builds one shared sender. sendTelemetry is synchronized and
 * compares elapsed realtime against lastSentTime. When enough time has passed, it logs a
 * TelemetryData holding one MethodInvocation and attaches a listener to the resulting task.
 */
package app.measurement;

import android.content.Context;
import android.os.SystemClock;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import common.ApiKey;
import tasks.Task;
import tasks.TaskExecutors;
import telemetry.TelemetryClient;
import timing.Intervals;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public final class TelemetrySender {
    public static TelemetrySender instance;
    public final MeasurementContext appContext;
    public final TelemetryClient telemetryClient;
    /**
     * -1 means no send has been recorded, which lets the first call through. sendTelemetry only
     * reads this value.
     */
    public final AtomicLong lastSentTime = new AtomicLong(-1);
    public static final Duration uploadInterval = Intervals.defaultInterval();

    public TelemetrySender(
            Context context,
            MeasurementContext appContext) {
        ApiKey apiKey = new ApiKey("measurement:api");

        this.telemetryClient = new TelemetryClient(
                context, TelemetryClient.API, apiKey, com.google.android.gms.common.api.d.b);
        this.appContext = appContext;
    }

    public static TelemetrySender getInstance(
            MeasurementContext appContext) {
        // Later calls return the existing instance and ignore their argument.
        if (instance == null) {
            instance = new TelemetrySender(appContext.context, appContext);
        }
        return instance;
    }

    public final synchronized void sendTelemetry(
            long latencyInMilliseconds,
            long payloadSize,
            int resultCode,
            int messageCount) {
        appContext.clock.getClass();
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not alter
        // the gap. getClass() only throws if clock is null.
        long currentTimestamp = SystemClock.elapsedRealtime();
        // send at most once per interval
        if (lastSentTime.get() != -1) {
            long interval = currentTimestamp - lastSentTime.get();
            // Example: last send at 5,000 ms and now 65,000 ms gives 60,000. If intervalMillis()
            // returns 60,000, the call is dropped, since an equal gap does not pass.
            if (interval <= Intervals.intervalMillis()) {
                return;
            }
        }
        MethodInvocation methodInvocation = new MethodInvocation(
                36301,
                resultCode,
                0,
                latencyInMilliseconds,
                payloadSize,
                null,
                null,
                0,
                messageCount);
        List<MethodInvocation> methodInvocations = Arrays.asList(methodInvocation);
        TelemetryData telemetryData = new TelemetryData(
                0,
                methodInvocations);
        Task task = telemetryClient.log(telemetryData);
        androidx.recyclerview.widget.d listener = new androidx.recyclerview.widget.d(11, false);
        // The listener is given this sender and the timestamp read above.
        listener.v = this;
        listener.u = currentTimestamp;
        task.addListener(TaskExecutors.DEFAULT, listener);
    }
}
