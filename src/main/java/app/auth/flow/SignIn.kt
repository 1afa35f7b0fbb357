/*
 * AuthEvent carrying an email and a password, compared by both values.
 */
package app.auth.flow

data class SignIn(val email: String, val password: String) : AuthEvent
