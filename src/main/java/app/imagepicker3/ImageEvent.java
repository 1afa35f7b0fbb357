/*
 * Common type of the image source screen's events, which its view model's onEvent receives.
 */
package app.imagepicker3;

/** An event of the image source screen; each event class carries its own values. */
public interface ImageEvent {
}
