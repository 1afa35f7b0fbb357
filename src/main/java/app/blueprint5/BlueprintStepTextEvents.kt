/*
 * The text step screen's events that carry no data: clearing the whole prompt history and
 * dismissing the snackbar.
 */
package app.blueprint5

/** The prompt history's "clear all" was pressed: the step's whole history is removed. */
data object ClearAll : BlueprintStepTextUiEvent

/** The snackbar was dismissed: the view model drops it from the state. */
data object SnackbarDismissed : BlueprintStepTextUiEvent
