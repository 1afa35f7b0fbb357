/*
 * Holds the picker screen's state once uploads have been requested: the mode, the fetched uploads,
 * error and empty flags, optional dialog states and an optional snackbar. It is Parcelable, and as
 * a NavigationEvent it is one of the types StateContent switches on.
 */
package app.picker

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import android.os.Parcelable
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState
import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class IxdaVikPickerContentState(
    val mode: ElmeNiaMode,
    val fetchedUploads: Set<UploadedMediaItem>? = null,
    val showErrorView: Boolean = false,
    val showEmptyView: Boolean = false,

    // Dialogs
    val uploadedImageDeleteUploadDialogState: DeleteUploadDialogState? = null,
    val imageInUseDialogState: ImageInUseDialogState? = null,

    // Snackbar
    val snackbarState: SnackbarState? = null
) : Parcelable, NavigationEvent {

    /**
     * The text starts with "Content(" rather than the class name, so logs show this state under
     * that shorter label.
     */
    override fun toString(): String =
        "Content(mode=$mode, fetchedUploads=$fetchedUploads, showErrorView=$showErrorView, " +
            "showEmptyView=$showEmptyView, uploadedImageDeleteUploadDialogState=$uploadedImageDeleteUploadDialogState, " +
            "imageInUseDialogState=$imageInUseDialogState, snackbarState=$snackbarState)"
}
