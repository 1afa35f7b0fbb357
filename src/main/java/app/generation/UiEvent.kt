/*
 * Marker type of the events of the image-generation screen.
 */
package app.generation

/** An event of the image-generation screen. */
interface UiEvent
