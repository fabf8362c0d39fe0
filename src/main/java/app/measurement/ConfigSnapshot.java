/*
 * Immutable holder for two long values, an enabled flag and an n3_2 object, all fixed at
 * construction and with no logic of its own.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.n3_2;

public final class ConfigSnapshot {
    public final long timestamp;
    public final long recent;
    public final boolean enabled;
    public final n3_2 config;

    public ConfigSnapshot(long timestamp, long recent, boolean enabled, n3_2 config) {
        this.timestamp = timestamp;
        this.recent = recent;
        this.enabled = enabled;
        this.config = config;
    }
}
