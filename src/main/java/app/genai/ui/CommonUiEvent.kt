/*
 * Marker type of the events shared by the generation screens: prompt edits, references and the
 * actions on a generation group of the history (reuse prompt, delete, visibility, download, share).
 */
package app.genai.ui

/** An event that any generation screen hands to its common event handler. */
interface CommonUiEvent
