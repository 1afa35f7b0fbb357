/*
 * Marker type of the events of the generation screen.
 */
package app.generation4

/** An event of the generation screen. */
interface UiEvent
