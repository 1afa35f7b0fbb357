/*
 * Auth event carrying the email text after the user edits it.
 */
package app.auth

data class EmailChanged(
    val email: String
) : AuthEvent
