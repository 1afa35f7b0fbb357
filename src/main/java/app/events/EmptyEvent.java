/*
 * A profile event with no fields; CancelledEvent carries one as its detail.
 */
package app.events;

public final class EmptyEvent implements ProfileEvent {
}
