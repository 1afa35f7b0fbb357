// The auth landing screen's state type: the screen shows either its content or that content
// behind a loading indicator; the view model keeps it in a ViewModelStateHolder.
package auth

import app.navigation.StateParcelable

/** A state of the auth landing screen: [ContentState] or [LoadingState] wrapping one. */
sealed interface AuthScreenState : StateParcelable
