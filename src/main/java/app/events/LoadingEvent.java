/*
 * A profile event with no fields, carried as the detail of PartialEvent.
 */
package app.events;

public final class LoadingEvent implements ProfileEvent {
}
