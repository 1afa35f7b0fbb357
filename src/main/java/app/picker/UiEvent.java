/*
 * Common type of the upload picker's events (item clicked, item shown, delete, back, grid width).
 */
package app.picker;

/** An event of the upload picker screen; each event class carries its own values. */
public interface UiEvent {
}
