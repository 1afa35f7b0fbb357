/*
 * Immutable description of one snackbar, holding its type model, message, optional action label,
 * duration and dismiss-action flag; @ConsistentCopyVisibility keeps copy as internal as the
 * constructor.
 */
package app.designsystem.state

import androidx.compose.material3.SnackbarDuration

import app.ui.components.ParcelableModel

/** Snackbar representation. */
@ConsistentCopyVisibility
internal data class SnackbarVisuals internal constructor(
        val type: ParcelableModel,
        val message: String,
        val actionLabel: String?,
        val duration: SnackbarDuration,
        val withDismissAction: kotlin.Boolean,
) {

    override fun toString(): String =
            "LeoSnackbarVisuals(type=$type, message=$message, actionLabel=$actionLabel, " +
                    "duration=$duration, withDismissAction=$withDismissAction)"
}
