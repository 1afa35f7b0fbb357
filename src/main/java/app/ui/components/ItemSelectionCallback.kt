/*
 * Handles selecting an item from a list and then collapses the expanded state, with two modes
 * chosen by the constructor. Mode 0 looks up a descriptor by index and passes its label to a
 * string callback. Mode 1 matches a detailed option by label and passes its value, parsed as a
 * number, to an int callback.
 */
package app.ui.components

import app.dimensions.DetailedOption
import ea.*
import androidx.compose.runtime.MutableState

class ItemSelectionCallback private constructor(
    private val items: ArrayList<*>,
    private val onSelected: Function1<*, Unit>,
    private val expandedState: MutableState<Boolean>,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    constructor(items: ArrayList<DetailedOption>, onSelected: (Int) -> Unit, expandedState: MutableState<Boolean>) :
        this(items, onSelected, expandedState, 1)

    constructor(onSelected: (String) -> Unit, items: ArrayList<ComponentDescriptor>, expandedState: MutableState<Boolean>) :
        this(items, onSelected, expandedState, 0)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val intValue = p1 as Int
                p2 as ComponentDescriptor
                // Mode 0 uses the index from p1 and ignores the contents of p2; an index out of
                // range throws.
                expandedState.value = false
                val label = (items[intValue] as ComponentDescriptor).label
                (onSelected as (String) -> Unit)(label)

                return Unit
            }
        }

        // Mode 1 ignores the index from p1 and matches on p2's label.
        p1 as Int
        val item = p2 as ComponentDescriptor
        expandedState.value = false
        // An option matches when its label, or its value if the label is null, equals the item's
        // label ignoring case; for example, a null label with value "3" matches item label "3".
        val selected = items.firstOrNull { option ->
            val l = option as DetailedOption
            val label = l.label

            (label ?: l.value).equals(item.label, ignoreCase = true)
        } as DetailedOption?

        if (selected != null) {
            val value = selected.value
            if (value != null) {
                // The callback runs only when a match exists and its value parses as an Int, so a
                // value "abc" selects nothing.
                val number = value.toIntOrNull()
                if (number != null) {
                    (onSelected as (Int) -> Unit)(number)
                }
            }
        }

        return Unit
    }
}
