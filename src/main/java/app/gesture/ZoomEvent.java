/*
 * Marker interface with no methods, implemented by ZoomingEvent.
 */
package app.gesture;

public interface ZoomEvent {
}
