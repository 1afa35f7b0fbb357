/*
 * A timed profile event that holds its timeout as a DurationMillis, fixed at construction.
 */
package app.events;

public final class TimeoutEvent implements TimedEvent {
    public final DurationMillis timeout;

    public TimeoutEvent(DurationMillis durationMillis) {
        this.timeout = durationMillis;
    }
}
