/*
 * Defers work on two event records and a time span. run handles the previous record, may reset the
 * session at startTime, dispatches the previous record at endTime, then finishes it against the
 * current one, in that order.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.x7_2;

public final class ScheduledEventTask implements Runnable {
    public final EventRecord current;
    public final boolean isForeground;
    public final EventRecord previous;
    public final EventService service;
    public final long startTime;
    public final long endTime;

    public ScheduledEventTask(
            EventService service,
            EventRecord previous,
            long startTime,
            long endTime,
            boolean isForeground,
            EventRecord current)
    {
        this.previous = previous;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isForeground = isForeground;
        this.current = current;
        this.service = service;
    }

    @Override
    public final void run() {
        EventService service = this.service;
        EventRecord previous = this.previous;
        service.handleEvent(previous);

        x7_2.a();

        MeasurementContext appContext = (MeasurementContext) service.context;
        Config config = appContext.config;
        boolean scheduledReset = config.getBoolean(null, Flags.SCHEDULED_RESET);
        // The reset runs only when SCHEDULED_RESET is off. startTime is used nowhere else.
        if (!scheduledReset)
            service.resetSession(startTime, false);

        long endTime = this.endTime;
        // true is passed as a fixed argument, and isForeground as given at construction.
        EventService.dispatchEvent(this.service, previous, endTime, true, this.isForeground);
        EventService.finishEvent(service, previous, current);
    }
}
