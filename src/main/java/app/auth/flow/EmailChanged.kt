/*
 * AuthEvent carrying an email string, with equality by value as a data class.
 */
package app.auth.flow

data class EmailChanged(val email: String) : AuthEvent
