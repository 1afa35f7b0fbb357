/*
 * Event carrying one long timestamp, fixed at construction.
 */
package app.gesture;

import app.interop.CompatUtils;

public final class TimestampEvent extends CompatUtils {
    public final long timestamp;

    public TimestampEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
