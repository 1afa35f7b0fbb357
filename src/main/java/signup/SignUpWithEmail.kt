/*
 * Event requesting sign-up with the submitted email and password.
 */
package signup

data class SignUpWithEmail(
    val email: String, val password: String
) : SignUpEvent
