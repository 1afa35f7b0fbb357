/*
 * A profile event that carries a LoadingEvent as its detail, fixed at construction.
 */
package app.events;

public final class PartialEvent implements ProfileEvent {
    public final LoadingEvent detail;

    public PartialEvent(LoadingEvent loadingEvent) {
        this.detail = loadingEvent;
    }
}
