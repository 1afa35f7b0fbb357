/*
 * Holds what a snackbar shows: its chip type, message, optional action label, duration and whether
 * a dismiss action appears. Equality, hashing and the text form are written out by hand over all
 * five fields. This makes two instances with equal values interchangeable as keys or in
 * comparisons, as a data class would, while outside modules still cannot construct one.
 */
package app.api

import androidx.compose.material3.SnackbarDuration
import app.ui.components.ChipData

class SnackbarVisuals internal constructor(
    val type: ChipData,
    val message: String,
    val actionLabel: String?,
    val duration: SnackbarDuration,
    val withDismissAction: Boolean,
) {

    /**
     * The fields are compared in declaration order, and the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnackbarVisuals) return false
        if (this.type != other.type) return false
        if (this.message != other.message) return false
        if (this.actionLabel != other.actionLabel) return false
        if (this.duration != other.duration) return false
        if (this.withDismissAction != other.withDismissAction) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash. A null action label adds 0, which matches equals treating
     * two null labels as equal.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (actionLabel?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + withDismissAction.hashCode()
        return result
    }

    override fun toString(): String {
        return buildString {
            // The printed prefix differs from the class name, so searches in logs must use this
            // prefix.
            append("LeoSnackbarVisuals(")
            append("type=").append(type).append(", ")
            append("message=").append(message).append(", ")
            append("actionLabel=").append(actionLabel).append(", ")
            append("duration=").append(duration).append(", ")
            append("withDismissAction=").append(withDismissAction)
            append(")")
        }
    }
}
