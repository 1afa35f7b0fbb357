/*
 * Auth event naming the AuthCodeType field that received focus.
 */
package app.auth.flow

data class CodeFocusedEvent(val focusedField: AuthCodeType) : AuthEvent {

    override fun toString(): String {
        return "CodeFocused(focusedField=$focusedField)"
    }
}
