/*
 * Parcelable main UI state held while the signed-in user's profile is loading; MainViewModel
 * starts in it.
 */
package app.di

import kotlinx.parcelize.Parcelize

/** The main UI state before the profile has loaded. */
@Parcelize
internal data object ProfileLoadingState : MainUiState {
    override fun toString() = "ProfileLoading"
}
