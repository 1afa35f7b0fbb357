/*
 * An event that carries the email and new password to submit.
 */
package app.auth

data class ResetPassword(val email: String, val newPassword: String) : ResetPasswordEvent
