/*
 * Holds the picker screen state and writes it in the fixed field order that PickerParcelCreator
 * index 0 reads back.
 */
package app.blueprint.images

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelLink
import app.ui5.SnackbarState

/**
 * Picker screen state. Through the base type, index exposes minimumImageRequired and isSelected
 * exposes isFenveLiaEnabled.
 */
data class PickerState(
    private val label: String?,
    val minimumImageRequired: Int,
    val snackbarState: SnackbarState? = null,
    val canGoBackToPreview: Boolean = false,
    val isFenveLiaEnabled: Boolean = false,
) : ImagePickerState() {
    override fun getIndex(): Int = minimumImageRequired
    override fun isSelected(): Boolean = isFenveLiaEnabled
    override fun getLabel(): String? = label
    /**
     * Wraps this state in LoadingState, which keeps it as its parent so this state can be returned
     * to after loading.
     */
    override fun toState(): ParcelLink = LoadingState(this)
    override fun getModifier(): SnackbarState? = snackbarState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeInt(minimumImageRequired)
        // Writes the class name before the snackbar, or a null marker when there is none, so
        // readParcelable can rebuild either case.
        dest.writeParcelable(snackbarState, flags)
        // Booleans are written as 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (canGoBackToPreview) 1 else 0)
        dest.writeInt(if (isFenveLiaEnabled) 1 else 0)
    }

    override fun toString(): String =
        "Picker(label=$label, minimumImageRequired=$minimumImageRequired, snackbarState=$snackbarState, " +
            "canGoBackToPreview=$canGoBackToPreview, isFenveLiaEnabled=$isFenveLiaEnabled)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerState> = PickerParcelCreator(0)
    }
}
