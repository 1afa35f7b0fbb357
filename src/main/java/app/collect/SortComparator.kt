/*
 * Orders objects of many unrelated types through one `Comparator`, with `kind` choosing which cast
 * and which key are used. Each branch casts both arguments, so a list whose elements do not match
 * the chosen kind throws `ClassCastException` during sorting. Several branches pass `b` before `a`
 * to `compareValues`, which reverses the order. `compareValues` ranks null below any value, so
 * nulls come first in ascending branches and last in reversed ones. Any kind not listed falls
 * through to the `LazyLabelItem` ordering.
 */
package app.collect

import android.view.View
import app.activity.HistoryEntry
import app.blueprint4.BlueprintExecutionGroup
import app.catalog.CatalogEntry
import app.catalog.typeOrder
import app.formatting.DateFormats
import app.generation5.GeneratedImageVariation
import app.generation5.Generation
import app.generation.GenerationEntry
import app.generation.GenerationGroupHolder
import app.generation.PendingState
import app.guidance2.Element
import app.history.DailyRecord
import app.home.HomeFeedItem
import app.generation5.LazyLabelItem
import app.models.ModelOption
import app.picker.UploadedMediaItem
import app.presets.PresetOption
import app.ranking.RankedEntry
import app.settings.ModeOption
import app.settings.SettingsEntry
import app.styles.StyleOption
import app.view.ViewElevation
import com.launchdarkly.sdk.android.t_2
import java.time.LocalDate
import java.util.Locale

/** Comparator whose ordering is selected by [kind]. */
class SortComparator(
    val kind: Int,
) : Comparator<Any?> {
    override fun compare(
        a: Any?,
        b: Any?,
    ): Int =
        when (kind) {
            // Arguments are swapped, so URLs sort descending: "b.png" before "a.png", and a null
            // URL last.
            0 -> compareValues((b as Generation).url, (a as Generation).url)
            // Ascending by rank through subtraction: ranks 3 and 5 give -2, so rank 3 comes first.
            1 -> (a as RankedEntry).rank - (b as RankedEntry).rank
            // Natural order of the elements themselves; `a` must implement `Comparable`.
            2 -> (a as Comparable<Any?>).compareTo(b as Any?)
            3 -> (a as t_2).b.compareTo((b as t_2).b)
            // Newest `createdAt` first.
            4 -> compareValues((b as BlueprintExecutionGroup).createdAt, (a as BlueprintExecutionGroup).createdAt)
            // Map entries keyed by `LocalDate`, latest date first and null keys last.
            5 -> compareValues((b as Map.Entry<*, *>).key as LocalDate?, (a as Map.Entry<*, *>).key as LocalDate?)
            6 -> compareValues((b as Generation).url, (a as Generation).url)
            // Lowercasing with `Locale.ROOT` keeps the order the same on every device locale,
            // including ones with special case rules for letters such as "I".
            7 -> compareValues((a as Element).name.lowercase(Locale.ROOT), (b as Element).name.lowercase(Locale.ROOT))
            8 -> compareValues((a as Element).name.lowercase(Locale.ROOT), (b as Element).name.lowercase(Locale.ROOT))
            9 -> {
                val first = ViewElevation.getZ(a as View)
                val second = ViewElevation.getZ(b as View)
                // Higher elevation sorts first
                if (first > second) -1 else if (first < second) 1 else 0
            }
            10 -> {
                b as PresetOption
                a as PresetOption
                compareValues(1, 1)
            }
            11 -> {
                b as StyleOption
                a as StyleOption
                compareValues(0, 0)
            }
            // Map entries by `String` key, ignoring case.
            12 ->
                compareValues(
                    ((a as Map.Entry<*, *>).key as String).lowercase(Locale.ROOT),
                    ((b as Map.Entry<*, *>).key as String).lowercase(Locale.ROOT),
                )
            // Map entries by the natural order of their keys.
            13 -> ((a as Map.Entry<*, *>).key as Comparable<Any?>).compareTo((b as Map.Entry<*, *>).key as Comparable<Any?>)
            // Filenames descending.
            14 -> compareValues((b as UploadedMediaItem).item.filename, (a as UploadedMediaItem).item.filename)
            // Position of the type in `typeOrder`; a type missing from it gets -1 and sorts before
            // every listed type.
            15 -> compareValues(typeOrder.indexOf((a as ModelOption).type), typeOrder.indexOf((b as ModelOption).type))
            16 ->
                compareValues(
                    (a as CatalogEntry).sortIndex ?: Int.MAX_VALUE,
                    (b as CatalogEntry).sortIndex ?: Int.MAX_VALUE,
                )
            // Oldest timestamp first.
            17 -> compareValues((a as HistoryEntry).timestamp.epochSeconds(), (b as HistoryEntry).timestamp.epochSeconds())
            // Ascending by `position`.
            18 -> compareValues((a as SettingsEntry).position, (b as SettingsEntry).position)
            19 -> compareValues((a as SettingsEntry).position, (b as SettingsEntry).position)
            20 -> {
                // Matching ignores case, so modes "Manual", "custom", "AUTO" sort to "AUTO",
                // "custom", "Manual".
                val first = (a as ModeOption).mode
                val second = (b as ModeOption).mode
                // "auto" first, "manual" last, anything else in between
                compareValues(
                    if (first.equals("auto", ignoreCase = true)) 0 else if (first.equals("manual", ignoreCase = true)) 2 else 1,
                    if (second.equals("auto", ignoreCase = true)) 0 else if (second.equals("manual", ignoreCase = true)) 2 else 1,
                )
            }
            // Ascending weight; an entry without `weightedItem` has a null weight and sorts first.
            21 ->
                compareValues(
                    (a as GeneratedImageVariation).weightedItem?.weight,
                    (b as GeneratedImageVariation).weightedItem?.weight,
                )
            22 -> compareValues((b as Generation).url, (a as Generation).url)
            // Latest date first, null dates last.
            23 -> compareValues(b as LocalDate?, a as LocalDate?)
            // Newest group first.
            24 -> compareValues((b as GenerationGroupHolder).generationGroup.createdAt, (a as GenerationGroupHolder).generationGroup.createdAt)
            // Both date strings are parsed on every comparison; a string `dayFormatter` cannot
            // parse throws `DateTimeParseException` and stops the sort.
            25 ->
                compareValues(
                    LocalDate.parse((a as DailyRecord).date, DateFormats.dayFormatter),
                    LocalDate.parse((b as DailyRecord).date, DateFormats.dayFormatter),
                )
            // `false` ranks below `true`, so swapping the arguments puts pending items first.
            26 -> compareValues((b as HomeFeedItem).state == PendingState, (a as HomeFeedItem).state == PendingState)
            // Oldest `createdAt` first.
            27 -> compareValues((a as HomeFeedItem).createdAt.toEpochMillis(), (b as HomeFeedItem).createdAt.toEpochMillis())
            // Pending entries first, as in kind 26.
            28 -> compareValues((b as GenerationEntry).state == PendingState, (a as GenerationEntry).state == PendingState)
            else -> compareValues((a as LazyLabelItem).lazyValue, (b as LazyLabelItem).lazyValue)
        }
}
