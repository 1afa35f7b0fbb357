/*
 * Preset picker event: the favourites upsell has been shown or dismissed, so the view model
 * clears its request flag.
 */
package app.generation4

/** Sent after the favourites upsell; the picker's upsell request flag is cleared. */
data object PresetOptionsRetry : UiEvent
