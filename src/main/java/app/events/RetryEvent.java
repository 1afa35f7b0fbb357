/*
 * A profile event that carries an IdleEvent as its detail, fixed at construction.
 */
package app.events;

public final class RetryEvent implements ProfileEvent {
    public final IdleEvent detail;

    public RetryEvent(IdleEvent idleEvent) {
        this.detail = idleEvent;
    }
}
