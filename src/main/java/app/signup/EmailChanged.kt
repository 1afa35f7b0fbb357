/*
 * UI event carrying the latest email text typed into the sign-up form.
 */
package app.signup

public data class EmailChanged(val email: String) : SignUpWithEmailUiEvent
