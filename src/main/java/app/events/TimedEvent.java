/*
 * Marker subtype of ProfileEvent implemented by DurationMillis, DelayedEvent and TimeoutEvent.
 */
package app.events;

public interface TimedEvent extends ProfileEvent {
}
