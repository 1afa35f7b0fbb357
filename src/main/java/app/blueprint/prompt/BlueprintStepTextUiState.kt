/*
 * Holds the prompt step's screen state: field status, an optional snackbar (empty by default) and
 * past prompts, parcelable for navigation.
 */
package app.blueprint.prompt

import app.designsystem.state.DefaultFieldState
import app.designsystem.state.SnackbarState
import app.nav.NavigationParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BlueprintStepTextUiState(
   val fieldState: DefaultFieldState = DefaultFieldState(),
   val snackbarState: SnackbarState? = null,
   val promptHistory: List<String> = emptyList(),
) : NavigationParcelable
