/*
 * Sorts mixed app values by a selector fixed at construction. Each kind casts both arguments to
 * one expected type and compares one key taken from them, so a list sorted with a given kind must
 * hold only that type or a ClassCastException is thrown. Most kinds sort ascending; kinds that
 * pass b before a sort descending. compareValues ranks a null key before any non-null key.
 */
package sorting

import common.BlueprintItem
import dimensions.DimensionItem
import app.dimensions.ItemHolder
import draw.DrawItem
import app.generation7.EngagementDay
import entries.ModelEntry
import app.generation3.Generation
import app.generation3.GenerationGroup
import app.generation3.JobInput
import app.video.guidance.MediaGroup
import guidance.SliderInput
import app.remoteconfig.ReviewPromptController
import sizes.SizeEntry
import app.generation.ui2.Group
import java.time.LocalDate
import java.util.Locale

internal class SortComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        0 -> {
            // Model entries all share the same rank
            b as ModelEntry
            a as ModelEntry
            // The casts still run, so a wrong element type still throws even though the result is
            // always 0; a stable sort then keeps the input order.
            compareValues(1, 1)
        }
        1 -> {
            // Size entries all share the same rank
            b as SizeEntry
            a as SizeEntry
            compareValues(0, 0)
        }
        // Both strings are parsed with the shared formatter on every comparison, and a string that
        // does not match it throws DateTimeParseException.
        2 -> compareValues(
            LocalDate.parse((a as EngagementDay).date, ReviewPromptController.dateFormatter),
            LocalDate.parse(
            (b as EngagementDay).date,
            ReviewPromptController.dateFormatter
        )
        )
        // A null state gives a null weight, which sorts ahead of every non-null weight.
        3 -> compareValues((a as JobInput).state?.weight(), (b as JobInput).state?.weight())
        4 -> {
            val ga = a as Group
            val gb = b as Group
            // The key's position in the shared order list decides. A key missing from the list
            // gets index -1, so with order [x, y] an unknown key sorts before x.
            val order = MediaGroup.order.value as List<*>
            compareValues(order.indexOf(ga.key), order.indexOf(gb.key))
        }
        // A missing position becomes Int.MAX_VALUE so unpositioned sliders go last. For example,
        // positions 2, null, 0 sort as 0, 2, null.
        5 -> compareValues((a as SliderInput).position ?: Int.MAX_VALUE, (b as SliderInput).position ?: Int.MAX_VALUE)
        // Passing b first reverses the order, so the highest rank comes first.
        6 -> compareValues((b as BlueprintItem).rank, (a as BlueprintItem).rank)
        // Swapped arguments put the latest date first. Kind 10 does the same with createdAt.
        9 -> compareValues(b as LocalDate, a as LocalDate)
        10 -> compareValues((b as GenerationGroup).details.createdAt, (a as GenerationGroup).details.createdAt)
        11 -> {
            // Keys are compared directly; a null key fails
            val key = (a as Map.Entry<*, *>).key
            val key1 = (b as Map.Entry<*, *>).key
            (key as Comparable<Any>).compareTo(key1 as Comparable<Any>)
        }
        12 -> compareValues((a as DimensionItem).order, (b as DimensionItem).order)
        13 -> compareValues((a as DimensionItem).order, (b as DimensionItem).order)
        14 -> {
            // auto maps to 0, any unrecognised mode to 1 and manual to 2. So modes manual, other,
            // AUTO sort as AUTO, other, manual.
            val am = mode(a as ItemHolder)
            val bm = mode(b as ItemHolder)
            compareValues(am, bm)
        }
        15 -> compareValues((a as DrawItem).sizeSpec.measure(), (b as DrawItem).sizeSpec.measure())
        else -> compareValues((b as Generation).createdAt, (a as Generation).createdAt)
    }

    private fun mode(item: ItemHolder): Int = when {
        item.mode.equals("auto", ignoreCase = true) -> 0
        item.mode.equals("manual", ignoreCase = true) -> 2
        else -> 1
    }
}
