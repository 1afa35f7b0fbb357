/*
 * The banned-account screen's state type: its content, or that content behind a loading
 * indicator. The view model keeps it in a ViewModelStateHolder.
 */
package app.banned

import app.navigation.StateParcelable

/** A state of the banned-account screen: [Content] or [Loading] wrapping one. */
sealed interface BannedAccountUiState : StateParcelable
