/*
 * Screen state for the text step, parcelable so it can be restored: field contents, an optional
 * snackbar and the prompt history.
 */
package blueprint.steptext

import app.navigation.ParcelableMarker
import app.ui5.FieldState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlueprintStepTextUiState(
    val fieldState: FieldState = FieldState(),
    val snackbarState: SnackbarState? = null,
    val promptHistory: List<String> = emptyList(),
) : ParcelableMarker
