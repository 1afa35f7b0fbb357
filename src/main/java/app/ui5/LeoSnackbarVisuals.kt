/*
 * An immutable bundle of what a snackbar shows: its aliased type, message, optional action label,
 * duration and dismiss-action flag.
 */
package app.ui5

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Immutable
import app.ui.components.ChipData as SnackbarType

@Immutable
internal data class LeoSnackbarVisuals(
    val type: SnackbarType,
    val message: String,
    val actionLabel: String?,
    val duration: SnackbarDuration,
    val withDismissAction: Boolean,
)
