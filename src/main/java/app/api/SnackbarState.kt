/*
 * Describes one snackbar: its type, message, optional action label, display duration, whether a
 * dismiss action shows, and a callback for the result. The defaults chain in parameter order. With
 * no action label the duration is Short, otherwise it is Indefinite, and the dismiss action
 * defaults to shown only when the duration is Indefinite.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.ui.components.ChipData as SnackbarType
import app.core2.UiText
import androidx.compose.material3.SnackbarDuration as x5_2
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class SnackbarState(
    val type: SnackbarType,
    val strings: UiText,
    val actionLabel: UiText? = null,
    val duration: x5_2 = if (actionLabel == null) x5_2.Short else x5_2.Indefinite,
    val withDismissAction: Boolean = duration == x5_2.Indefinite,
    val onSnackbarResult: (Any?) -> Unit = {}
) : Parcelable {
    /**
     * Dismisses this snackbar: its result callback learns that it went away without its action
     * (Material's [androidx.compose.material3.SnackbarResult.Dismissed]).
     */
    fun dismiss() = onSnackbarResult(androidx.compose.material3.SnackbarResult.Dismissed)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(type, flags)
        dest.writeSerializable(strings)
        dest.writeSerializable(actionLabel)
        // The duration is stored by enum name and restored with valueOf, so renaming a constant
        // stops older parcels from being read.
        dest.writeString(duration.name)
        dest.writeInt(if (withDismissAction) 1 else 0)
        // The callback is written last, matching the order in which createFromParcel reads it.
        dest.writeSerializable(serializableResult())
    }

    private fun serializableResult(): Serializable = try {
        (onSnackbarResult as Serializable).also { ObjectOutputStream(ByteArrayOutputStream()).writeObject(it) }
    } catch (e: Exception) {
        NoOpResult
    }

    private object NoOpResult : (Any?) -> Unit, Serializable {
        override fun invoke(p1: Any?) = Unit
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SnackbarState
        if (type != other.type) return false
        if (strings != other.strings) return false
        if (actionLabel != other.actionLabel) return false
        if (duration != other.duration) return false
        if (withDismissAction != other.withDismissAction) return false
        // Callbacks are compared with their own equals, so two states differ whenever their
        // callbacks are not equal.
        if (onSnackbarResult != other.onSnackbarResult) return false
        return true
    }

    // Nests the multiply-by-31 fold over the fields in the same order as equals. A null
    // actionLabel adds 0.
    override fun hashCode(): Int {
        return 31 *
            (31 *
                (31 *
                    (31 *
                        (31 * type.hashCode() +
                        strings.hashCode()
                        ) +
                    (actionLabel?.hashCode() ?: 0)
                    ) +
                duration.hashCode()
                ) +
            withDismissAction.hashCode()
            ) +
        onSnackbarResult.hashCode()
    }

    override fun toString(): String =
        "SnackbarState(type=$type, strings=$strings, actionLabel=$actionLabel, duration=$duration, " +
            "withDismissAction=$withDismissAction, onSnackbarResult=$onSnackbarResult)"

    companion object CREATOR : Parcelable.Creator<SnackbarState> by ParcelCreator<SnackbarState>(12)
}
