/*
 * Parcelable generations screen state: fetched generations (nullable), error and empty flags, and
 * an optional snackbar.
 */
package app.collect

import kotlinx.parcelize.Parcelize
import app.designsystem.state.SnackbarState
import app.generation5.Generation

@Parcelize
data class Content(
    val fetchedGenerations: Set<Generation>?,
    val showErrorView: Boolean,
    val showEmptyView: Boolean,
    val snackbarState: SnackbarState?,
) : GenerationsState
