/*
 * Marker type of the events the generation editor screen sends to its view model.
 */
package app.generation.ui2

/** An event of the generation editor screen. */
interface EditorEvent
