/*
 * Dropdown selection callback that receives the picked index and item; each branch first closes
 * the menu by setting state to false, then reports a value to destination. Case 0 ignores the
 * index, looks the item's label up among the DescribedField options and reports that option's Int
 * value; case 1 reports the label of the DropDownItem stored at the index.
 */
package app.ui.chip

import app.ui.components.DropDownItem
import app.config.fields.DescribedField
import androidx.compose.runtime.MutableState
import ea.*

class ItemSelectionLambda : Function2<Int, DropDownItem, Unit> {
    val caseId: Int
    val destination: Function1<Any?, Any?>
    val destination2: ArrayList<*>
    val state: MutableState

    constructor(options: ArrayList<*>, onSelected: Function1<Any?, Any?>, expanded: MutableState) {
        caseId = 0
        destination2 = options
        destination = onSelected
        state = expanded
    }

    constructor(onSelected: Function1<Any?, Any?>, options: ArrayList<*>, expanded: MutableState) {
        caseId = 1
        destination = onSelected
        destination2 = options
        state = expanded
    }

    override fun invoke(index: Int, value: DropDownItem) {
        when (caseId) {
            0 -> {
                val p1 = value

                // 1. Update the state to close the dropdown
                state.setValue(false)

                // 2. Find the original DescribedField by matching the string label
                var selectedField: DescribedField? = null
                for (item in destination2) {
                    val field = item as DescribedField
                    val label = field.label ?: field.value
                    // Case-insensitive and first match wins, so labels "Ten" and "ten" both
                    // resolve to the earlier option.
                    if (label.equals(p1.label, ignoreCase = true)) {
                        selectedField = field
                        break
                    }
                }

                // 3. Extract the integer value from the field and invoke the callback
                if (selectedField != null) {
                    val valStr = selectedField.value
                    if (valStr != null) {
                        // A non-numeric value reports nothing, although the menu is already
                        // closed.
                        val intVal = valStr.toIntOrNull()
                        if (intVal != null) {
                            destination.invoke(intVal)
                        }
                    }
                }
            }

            else -> {
                state.setValue(false)

                // Here destination2 must hold DropDownItems, and the index must fall within its
                // bounds.
                val value = destination2[index] as DropDownItem

                destination.invoke(value.label)
            }
        }
    }
}
