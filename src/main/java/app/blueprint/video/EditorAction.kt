/*
 * Type of the events that the blueprint's video step sends from its picker and editor.
 */
package app.blueprint.video

/**
 * Implemented by each event of the video step (a video or default video picked, the picker
 * loading, a snackbar to show); the handler tells them apart by class.
 */
interface EditorAction
