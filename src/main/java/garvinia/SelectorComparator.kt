/*
 * The comparator the blueprint generations view model sorts with: kinds 11 and 12 of the merged
 * SortComparator, moved into a class of their own under the name the view model imports. Its 11
 * orders execution groups newest first and its 12 orders day entries newest first.
 */
package garvinia

import app.blueprint.BlueprintExecutionGroup
import tls.adapter.ComparatorUtils
import java.time.LocalDate
import java.util.Comparator

/**
 * Formerly kinds 11 and 12 of [SortComparator]; [type] picks the rule, and any type other than 11
 * takes the day-entry rule of 12, the only other one its caller asks for.
 */
class SelectorComparator(@JvmField val type: Int) : Comparator<Any> {

    override fun compare(one: Any, two: Any): Int {
        return when(type) {
            // Passes the second argument first, reversing the order of createdAt relative to the
            // key's own ordering.
            11 -> ComparatorUtils.compare((two as BlueprintExecutionGroup).createdAt, (one as BlueprintExecutionGroup).createdAt)
            // LocalDate map keys are compared with the arguments swapped, which reverses the date
            // order.
            else -> ComparatorUtils.compare((two as Map.Entry<LocalDate, *>).key, (one as Map.Entry<LocalDate, *>).key)
        }
    }
}
