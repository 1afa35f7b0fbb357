/*
 * Marker type of the events of the blueprint execution generations screen.
 */
package app.ui.compose3

/**
 * Implemented by the screen's events: a generation or share clicked, visibility, delete and
 * delete-all, an upsell confirmed, an execution shown and a video player error.
 */
sealed interface ExecutionEvent
