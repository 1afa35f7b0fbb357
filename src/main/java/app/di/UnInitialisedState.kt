/*
 * Parcelable singleton main UI state whose string form is UnInitialised.
 */
package app.di

import kotlinx.parcelize.Parcelize

@Parcelize
internal data object UnInitialisedState : MainUiState {
    override fun toString() = "UnInitialised"
}
