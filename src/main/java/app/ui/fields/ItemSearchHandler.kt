/*
 * A dropdown selection callback that first clears the busy flag and then forwards a result to
 * onMatch. Kind 0 searches items for an OptionItem whose label, or value when the label is null,
 * equals the chosen title ignoring case. It passes that value parsed as an Int. For example, title
 * "Blue" matches label "blue" with value "3", giving onMatch(3); a value of "x" gives no call.
 * Kind 1 passes the title of the item at the chosen index.
 */
package app.ui.fields

import app.ui.components.DropDownItem
import app.fieldconfig.OptionItem
import androidx.compose.runtime.MutableState

class ItemSearchHandler private constructor(
    val kind: Int,
    val items: ArrayList<Any?>,
    val onMatch: (Any) -> Unit,
    val busyState: MutableState<Boolean>,
) : Function2<Int, DropDownItem, Unit> {

    constructor(
        items: ArrayList<Any?>,
        onMatch: (Any) -> Unit,
        busyState: MutableState<Boolean>,
    ) : this(0, items, onMatch, busyState)

    /**
     * This constructor takes the same parameters as the other one in swapped order, and that order
     * alone selects kind 1.
     */
    constructor(
        onMatch: (Any) -> Unit,
        items: ArrayList<Any?>,
        busyState: MutableState<Boolean>,
    ) : this(1, items, onMatch, busyState)

    override fun invoke(index: Int, item: DropDownItem): Unit {
        when (kind) {
            0 -> {
                busyState.value = false
                // Matches on the label, falling back to the value when there is no label.
                val match =
                    items.firstOrNull {
                        // Every item must be an OptionItem, or the cast throws ClassCastException.
                        val option = it as OptionItem
                        val text = option.label ?: option.value
                        text.equals(item.title, ignoreCase = true)
                    } as OptionItem?
                match?.value?.toIntOrNull()?.let(onMatch)
                return Unit
            }
            else -> {
                busyState.value = false
                // The index must be valid in items, and that element must be a DropDownItem.
                onMatch((items[index] as DropDownItem).title)
                return Unit
            }
        }
    }
}
