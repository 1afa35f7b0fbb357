/*
 * Event carrying the password text entered into the sign-up form.
 */
package signup

data class PasswordChanged(val password: String) : SignUpEvent
