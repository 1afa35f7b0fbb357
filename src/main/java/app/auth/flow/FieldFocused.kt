/*
 * AuthEvent carrying a FocusedField, with equality by that value as a data class.
 */
package app.auth.flow

data class FieldFocused(val focusedField: FocusedField) : AuthEvent
