package app.events;

/**
 * Marker type of the events in this package: idle, loading, partial, retry, failed, cancelled and
 * the timed events; collectors tell them apart by their class alone.
 */
public interface ProfileEvent {
}
