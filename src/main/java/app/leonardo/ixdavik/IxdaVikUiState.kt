/*
 * The content state of the recent-uploads picker: its mode, the uploads fetched so far, the error
 * and empty flags, the open dialogs and the snackbar. The view model keeps it in its saved state.
 */
package app.leonardo.ixdavik

import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.designsystem.state.DialogState
import app.designsystem.state.SnackbarState
import kotlinx.parcelize.Parcelize

/**
 * What the picker shows once uploads are loaded. [items] is null until the first page arrives; as a
 * set it holds no equal item twice. [dialog] is the delete confirmation the screen shows over the
 * grid.
 */
@Parcelize
data class IxdaVikUiState(
    val mode: ElmeNiaMode,
    val items: Set<PickerItem>? = null,
    val showErrorView: Boolean = false,
    val showEmptyView: Boolean = false,
    val dialog: DialogState? = null,
    val imageInUseDialogState: DialogState? = null,
    val snackbarState: SnackbarState? = null
) : PickerListener {

    /** The label "Content" stands in for the class name. */
    override fun toString(): String =
        "Content(mode=$mode, fetchedUploads=$items, showErrorView=$showErrorView, " +
            "showEmptyView=$showEmptyView, uploadedImageDeleteUploadDialogState=$dialog, " +
            "imageInUseDialogState=$imageInUseDialogState, snackbarState=$snackbarState)"

    companion object {
        /**
         * Copies [state], taking from it each field whose bit is set in [keep] (bit 0 the mode,
         * always kept, bit 1 the items, then the two flags, the two dialogs and bit 6 the
         * snackbar) and the given value for each other field.
         */
        @JvmStatic
        fun copyWith(
            state: IxdaVikUiState,
            items: Set<PickerItem>?,
            showErrorView: Boolean,
            showEmptyView: Boolean,
            dialog: DialogState?,
            imageInUseDialogState: DialogState?,
            snackbarState: SnackbarState?,
            keep: Int
        ): IxdaVikUiState = IxdaVikUiState(
            state.mode,
            if (keep and 2 != 0) state.items else items,
            if (keep and 4 != 0) state.showErrorView else showErrorView,
            if (keep and 8 != 0) state.showEmptyView else showEmptyView,
            if (keep and 16 != 0) state.dialog else dialog,
            if (keep and 32 != 0) state.imageInUseDialogState else imageInUseDialogState,
            if (keep and 64 != 0) state.snackbarState else snackbarState
        )
    }
}
