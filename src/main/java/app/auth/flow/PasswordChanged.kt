/*
 * AuthEvent carrying a password string, with equality by value as a data class.
 */
package app.auth.flow

data class PasswordChanged(val password: String) : AuthEvent
