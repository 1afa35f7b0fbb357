/*
 * Parcelable screen state for a text step: the field, an optional snackbar and earlier prompts,
 * all empty by default.
 */
package app.blueprint5

import app.api.SnackbarState
import app.api.TextFieldState
import app.navigation.StateParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class BlueprintStepTextUiState(
    val fieldState: TextFieldState = TextFieldState(),
    val snackbarState: SnackbarState? = null,
    val promptHistory: List<String> = emptyList(),
): StateParcelable
