/*
 * Parcelable screen state carrying an optional snackbar; null means none is shown.
 */
package app.banned

import app.ui5.SnackbarState
import kotlinx.parcelize.Parcelize

@Parcelize
data class Content(
    val snackbarState: SnackbarState?,
) : BannedAccountUiState
