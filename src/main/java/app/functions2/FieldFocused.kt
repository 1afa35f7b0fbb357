/*
 * Event naming which field, email or password, just gained focus.
 */
package app.functions2

data class FieldFocused(val focusedField: ResetPasswordField) : ResetPasswordUiEvent
