/*
 * Common type of the picker's selection events (gallery image or video, picked image, uploaded image or video clicked).
 */
package app.imagepicker2;

/** A selection made in the image picker; each event class carries what was selected. */
public interface Selector {
}
