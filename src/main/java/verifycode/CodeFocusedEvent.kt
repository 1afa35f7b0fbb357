/*
 * Code-field event that reports which field gained focus.
 */
package verifycode

class CodeFocusedEvent(val focusedField: FocusedField) : CodeFieldEvent {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CodeFocusedEvent) {
            return false
        }
        // Compares the fields by reference, while hashCode uses the field's own hash.
        return focusedField === other.focusedField
    }

    override fun toString(): String {
        return "CodeFocused(focusedField=" + focusedField + ")"
    }

    override fun hashCode() = focusedField.hashCode()
}
