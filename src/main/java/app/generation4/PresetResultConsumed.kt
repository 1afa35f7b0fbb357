/*
 * Preset picker event: the screen has acted on the picked preset, so the view model clears the
 * pick from its state.
 */
package app.generation4

/** Sent once the picked preset has been used; the picker's selection result is cleared. */
data object PresetResultConsumed : UiEvent
