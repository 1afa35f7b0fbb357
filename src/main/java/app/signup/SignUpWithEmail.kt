/*
 * UI event asking to sign up with the given email and password pair.
 */
package app.signup

public data class SignUpWithEmail(val email: String, val password: String) : SignUpWithEmailUiEvent
