/*
 * The social sign-up screen's state type: its content (Content), or that content behind a loading
 * indicator (Loading).
 */
package app.signup

import app.navigation.StateParcelable

/** A state of the social sign-up screen: [Content] or [Loading] wrapping one. */
internal sealed interface SignUpUiState : StateParcelable

