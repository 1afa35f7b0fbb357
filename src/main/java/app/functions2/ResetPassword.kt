/*
 * Submit event with the email and new password taken from the form's remembered values.
 */
package app.functions2

data class ResetPassword(val email: String, val newPassword: String) : ResetPasswordUiEvent
