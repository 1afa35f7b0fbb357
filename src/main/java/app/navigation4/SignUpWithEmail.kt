/*
 * Event that submits the locally held email and password, sent from the button or the keyboard
 * action.
 */
package app.navigation4

data class SignUpWithEmail(val email: String, val password: String) : SignUpWithEmailUiEvent
