/*
 * A profile event that carries an EmptyEvent as its detail, fixed once at construction.
 */
package app.events;

public final class CancelledEvent implements ProfileEvent {
    public final EmptyEvent detail;

    public CancelledEvent(EmptyEvent emptyEvent) {
        this.detail = emptyEvent;
    }
}
