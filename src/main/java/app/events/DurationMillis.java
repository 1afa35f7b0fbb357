/*
 * A timed event that wraps a single long duration value, set once in the constructor.
 */
package app.events;

public final class DurationMillis implements TimedEvent {
    public final long durationMillis;

    public DurationMillis(long j) {
        this.durationMillis = j;
    }
}
