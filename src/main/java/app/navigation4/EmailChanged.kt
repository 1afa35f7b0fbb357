/*
 * Event sent whenever the email text changes, whether from typing or autofill.
 */
package app.navigation4

data class EmailChanged(val email: String) : SignUpWithEmailUiEvent
