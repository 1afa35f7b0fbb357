/*
 * A profile event that carries an IdleEvent as its detail, fixed at construction.
 */
package app.events;

public final class FailedEvent implements ProfileEvent {
    public final IdleEvent detail;

    public FailedEvent(IdleEvent idleEvent) {
        this.detail = idleEvent;
    }
}
