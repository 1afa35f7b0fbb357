/*
 * Event carrying the new password text after each edit or autofill.
 */
package app.functions2

data class PasswordChanged(val newPassword: String) : ResetPasswordUiEvent
