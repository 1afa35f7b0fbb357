/*
 * Auth event carrying the password text after the user edits it.
 */
package app.auth

data class PasswordChanged(
    val password: String
) : AuthEvent
