/*
 * Event carrying the email text after each edit or autofill.
 */
package app.functions2

data class EmailChanged(val email: String) : ResetPasswordUiEvent
