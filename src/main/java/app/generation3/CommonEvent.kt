/*
 * Marker type of the events shared by the generation screens (prompt edits and generation history actions).
 */
package app.generation3

/** An event shared by the generation screens. */
interface CommonEvent
