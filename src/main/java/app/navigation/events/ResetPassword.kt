/*
 * Submit event with email and new password; toString masks the password.
 */
package app.navigation.events

data class ResetPassword(val email: String, val newPassword: String) : RequestData {
    override fun toString(): String = "ResetPassword(email=$email, newPassword=****)"
}
