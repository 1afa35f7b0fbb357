package app.generation3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.ui5.SnackbarState

/**
 * Parcelize generates the Parcelable code. SnackbarState and Generation must therefore be
 * parcelable too.
 */
@Parcelize
data class Content(
    val fetchedGenerations: Set<Generation>?,
    val showErrorView: Boolean,
    val showEmptyView: Boolean,
    val snackbarState: SnackbarState?,
    /** The dialog the picker shows over its feed, or null for none. */
    val dialog: app.designsystem.state.DialogState? = null,
): Parcelable, ElmeNiaUiState
