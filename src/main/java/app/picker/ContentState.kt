/*
 * Holds the picker's content state and turns it into an Android Parcel and back. writeToParcel
 * writes the fields in a fixed order, and CREATOR.createFromParcel reads them in that same order,
 * so any change on one side must be mirrored on the other. Each nullable field except the snackbar
 * is preceded by a 0/1 presence flag. The uploads set is written as a count followed by each item.
 */
package app.picker

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.os.Parcel
import app.dialog.DeleteUploadDialogState
import app.dialog.ImageInUseDialogState
import app.designsystem.state.SnackbarState

/**
 * fetchedUploads is null until a load has put a set into it, as the view model's initial state
 * shows; an empty set is a finished load with no uploads.
 */
data class ContentState(
    val mode: ElmeNiaMode,
    val fetchedUploads: Set<UploadedMediaItem>?,
    val showErrorView: Boolean,
    val showEmptyView: Boolean,
    val uploadedImageDeleteUploadDialogState: DeleteUploadDialogState?,
    val imageInUseDialogState: ImageInUseDialogState?,
    val snackbarState: SnackbarState?,
) : IxdaVikPickerState {

    /**
     * Prints "Content(...)" rather than the class name, matching the short log form used by the
     * other picker types.
     */
    override fun toString() =
        "Content(mode=$mode, fetchedUploads=$fetchedUploads, showErrorView=$showErrorView, " +
            "showEmptyView=$showEmptyView, uploadedImageDeleteUploadDialogState=$uploadedImageDeleteUploadDialogState, " +
            "imageInUseDialogState=$imageInUseDialogState, snackbarState=$snackbarState)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The mode is stored by its enum constant name, and valueOf throws when it reads back a
        // name that matches no constant.
        dest.writeString(mode.name)

        // Example: two uploads are written as 1, 2, first item, second item, while null is written
        // as a single 0.
        if (fetchedUploads == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fetchedUploads.size)
            fetchedUploads.forEach { it.writeToParcel(dest, flags) }
        }

        // Booleans travel as ints and are read back with != 0, so any non-zero value means true.
        dest.writeInt(if (showErrorView) 1 else 0)
        dest.writeInt(if (showEmptyView) 1 else 0)

        if (uploadedImageDeleteUploadDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            uploadedImageDeleteUploadDialogState.writeToParcel(dest, flags)
        }

        if (imageInUseDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageInUseDialogState.writeToParcel(dest, flags)
        }

        // writeParcelable records null on its own, so the snackbar needs no presence flag.
        dest.writeParcelable(snackbarState, flags)
    }

    companion object CREATOR : android.os.Parcelable.Creator<ContentState> {
        override fun createFromParcel(parcel: Parcel): ContentState {
            // The !! relies on writeToParcel always writing a non-null mode name first.
            val mode = ElmeNiaMode.valueOf(parcel.readString()!!)

            val fetchedUploads = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Items are read into a list and then made a set, so items that are equal collapse
                // into one.
                List(size) {
                    UploadedMediaItem.createFromParcel(parcel)
                }.toSet()
            }

            val showErrorView = parcel.readInt() != 0
            val showEmptyView = parcel.readInt() != 0

            val uploadedImageDeleteUploadDialogState =
                if (parcel.readInt() == 0) null else DeleteUploadDialogState.createFromParcel(parcel)

            val imageInUseDialogState =
                if (parcel.readInt() == 0) null else ImageInUseDialogState.createFromParcel(parcel)

            // The class loader of SnackbarState is passed so the nested parcelable can be rebuilt.
            val snackbarState =
                parcel.readParcelable<SnackbarState?>(SnackbarState::class.java.classLoader)

            return ContentState(
                mode = mode,
                fetchedUploads = fetchedUploads,
                showErrorView = showErrorView,
                showEmptyView = showEmptyView,
                uploadedImageDeleteUploadDialogState = uploadedImageDeleteUploadDialogState,
                imageInUseDialogState = imageInUseDialogState,
                snackbarState = snackbarState,
            )
        }

        override fun newArray(size: Int): Array<ContentState?> = arrayOfNulls(size)
    }
}
