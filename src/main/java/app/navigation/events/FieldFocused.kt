/*
 * Event naming which form field, email or password, just gained focus.
 */
package app.navigation.events

data class FieldFocused(val focusedField: ResetMethod) : RequestData {
    override fun toString(): String = "FieldFocused(focusedField=$focusedField)"
}
