/*
 * Holds the preview screen state with the chosen images and writes it for PickerParcelCreator
 * index 1, in the exact order that reader expects.
 */
package app.blueprint.images

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelLink
import app.ui5.SnackbarState

/**
 * Preview screen state. As in PickerState, index and isSelected map to minimumImageRequired and
 * isFenveLiaEnabled.
 */
data class PreviewState(
    private val label: String?,
    val selectedImages: List<SelectedImage>,
    val minimumImageRequired: Int,
    val canAddMore: Boolean,
    val snackbarState: SnackbarState?,
    val isFenveLiaEnabled: Boolean,
) : ImagePickerState() {
    override fun getIndex(): Int = minimumImageRequired
    override fun isSelected(): Boolean = isFenveLiaEnabled
    override fun getLabel(): String? = label
    override fun toState(): ParcelLink = LoadingState(this)
    override fun getModifier(): SnackbarState? = snackbarState

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // The size goes first so the reader knows how many images follow. Each image is written
        // inline without a class name, matching the reader's direct SelectedImage.CREATOR calls.
        dest.writeInt(selectedImages.size)
        for (image in selectedImages) {
            image.writeToParcel(dest, flags)
        }
        // minimumImageRequired and canAddMore come after the list, so moving them would misalign
        // every later read.
        dest.writeInt(minimumImageRequired)
        dest.writeInt(if (canAddMore) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
        // Booleans are stored as 1 or 0, and the reader maps any non-zero value to true.
        dest.writeInt(if (isFenveLiaEnabled) 1 else 0)
    }

    override fun toString(): String =
        "Preview(label=$label, selectedImages=$selectedImages, minimumImageRequired=$minimumImageRequired, " +
            "canAddMore=$canAddMore, snackbarState=$snackbarState, isFenveLiaEnabled=$isFenveLiaEnabled)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewState> = PickerParcelCreator(1)
    }
}
