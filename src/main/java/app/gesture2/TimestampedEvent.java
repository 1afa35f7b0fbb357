/*
 * A Sample carrying only a single long timestamp.
 */
package app.gesture2;

import app.events.Sample;

public final class TimestampedEvent extends Sample {

    public final long timestamp;

    public TimestampedEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
