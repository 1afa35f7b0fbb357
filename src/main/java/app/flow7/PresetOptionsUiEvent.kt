/*
 * The events the preset options step's screen sends to its view model (the compiled screen binds
 * them as BlueprintStepPresetOptionsUiEvent): choosing an option and dismissing the snackbar.
 */
package app.flow7

/** An event of the preset options step's screen: [OnSelectOption] or [OnSnackbarDismissed]. */
sealed interface PresetOptionsUiEvent

/** The snackbar was dismissed. */
data object OnSnackbarDismissed : PresetOptionsUiEvent
