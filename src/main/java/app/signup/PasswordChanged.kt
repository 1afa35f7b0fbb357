/*
 * UI event carrying the latest password text typed into the sign-up form.
 */
package app.signup

public data class PasswordChanged(val password: String) : SignUpWithEmailUiEvent
