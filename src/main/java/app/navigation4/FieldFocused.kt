/*
 * Event that names which field, email or password, has just gained focus.
 */
package app.navigation4

data class FieldFocused(val focusedField: FieldState) : SignUpWithEmailUiEvent
