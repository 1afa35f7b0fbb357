/*
 * Screen event carrying the value of the tapped option.
 */
package app.flow7

data class OnSelectOption(val value: String) : PresetOptionsUiEvent
