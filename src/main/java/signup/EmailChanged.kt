/*
 * Event carrying the email text entered into the sign-up form.
 */
package signup

data class EmailChanged(val email: String) : SignUpEvent
