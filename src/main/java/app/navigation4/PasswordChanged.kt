/*
 * Event that carries the new password text after typing or autofill.
 */
package app.navigation4

data class PasswordChanged(val password: String) : SignUpWithEmailUiEvent
