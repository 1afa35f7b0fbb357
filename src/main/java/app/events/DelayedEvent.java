/*
 * A timed profile event that holds its delay as a DurationMillis, fixed at construction.
 */
package app.events;

public final class DelayedEvent implements TimedEvent {
    public final DurationMillis delay;

    public DelayedEvent(DurationMillis durationMillis) {
        this.delay = durationMillis;
    }
}
