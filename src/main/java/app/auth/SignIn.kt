/*
 * Auth event requesting sign-in with the given email and password.
 */
package app.auth

data class SignIn(
    val email: String,
    val password: String
) : AuthEvent
