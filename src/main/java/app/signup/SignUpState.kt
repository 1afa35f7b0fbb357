/*
 * The sign-up-with-email screen's state type: the form (SignUpContent) or the form behind a
 * loading indicator (LoadingState), as login.LoginViewModel holds it and the screen reads it.
 */
package app.signup

import app.navigation.StateParcelable

/** A state of the sign-up-with-email screen: [SignUpContent] or [LoadingState] wrapping one. */
sealed interface SignUpState : StateParcelable
