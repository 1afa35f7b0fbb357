/*
 * Marker type of the events of the generation detail and history views.
 */
package app.generation5

/** An event of the generation detail and history views. */
interface FocusEvent
