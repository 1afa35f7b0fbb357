/*
 * Pick result for a click on a source item. It pairs the clicked BlueprintDetail with the
 * EntryPoint of the flow. Equality and hashing use both, in that order.
 */
package app.videosource

import app.fenvelia.EntryPoint

public class OnSourceItemClicked
    (item: BlueprintDetail, entryPoint: EntryPoint) : PickResult {
    public val item: BlueprintDetail = item
    public val entryPoint: EntryPoint = entryPoint

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnSourceItemClicked) return false
        if (item != other.item) return false
        if (entryPoint != other.entryPoint) return false
        return true
    }

    override fun hashCode(): Int {
        var result = item.hashCode()
        result = 31 * result + entryPoint.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnSourceItemClicked(item=$item, entryPoint=$entryPoint)"
    }
}
