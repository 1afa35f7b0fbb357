/*
 * The events the preset options step's screen sends to its view model (the compiled screen binds
 * them as BlueprintStepPresetOptionsUiEvent): today only choosing an option.
 */
package app.flow7

/** An event of the preset options step's screen; [OnSelectOption] is the one kind. */
sealed interface PresetOptionsUiEvent
