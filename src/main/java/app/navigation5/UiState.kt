/*
 * The profile screen's state as its view model keeps it in the saved state: the loaded profile
 * (ProfileUiState), or a load in progress that still holds it (LoadingState).
 */
package app.navigation5

import app.navigation.StateParcelable

/** State of the profile screen: [ProfileUiState] or [LoadingState]. */
sealed interface UiState : StateParcelable
