/*
 * `LinkState` event carrying an `InputField`; `toString` prints it under the name FocusedField.
 */
package app.getstarted

internal data class FocusedFieldChanged(val focusedField: InputField) : LinkState {
    override fun toString() = "FocusedField(focusedField=$focusedField)"
}
