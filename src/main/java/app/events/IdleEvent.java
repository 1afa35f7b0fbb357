/*
 * A profile event with no fields, carried as the detail of FailedEvent and RetryEvent.
 */
package app.events;

public final class IdleEvent implements ProfileEvent {
}
