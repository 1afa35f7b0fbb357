/*
 * A single Comparator whose kind, fixed at construction, chooses the type both arguments are cast
 * to and the key that orders them. Each cast is unchecked, so passing other types or the wrong
 * kind throws ClassCastException. Most branches pass first and then second to
 * CommonUtils.compareNullable. Branches 7, 8, 9, 14, 15 and 17 pass the arguments in reverse
 * order, and branch 10 orders by descending Z with its own logic.
 */
package app.editor.action

import app.blueprint3.CommonUtils
import app.configuration.AppReviewEngagementDay
import app.engagement.ReviewPromptManager
import app.fieldconfig.AspectRatioOption
import app.fieldconfig.DefaultEnumOption
import app.format.ModeOption
import app.generation2.GeneratedImageVariation
import app.generation2.GenerationGroup
import app.generation2.ImageMotionVariation
import app.generation2.MobileStreamVariation
import app.generation2.Pending
import app.generation2.GenerationGroup as RequestGenerationGroup
import app.request.StyleCategory
import app.blueprint3.ImageInput
import app.generation5.GifInfo
import app.ordering.OrderedEntry
import app.presets.VideoStyleGroupUiModel
import app.sorting.SortableEntry
import android.view.View
import java.time.LocalDate
import java.util.Comparator

internal class ItemComparator(private val kind: Int) : Comparator<Any> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        0 -> CommonUtils.compareNullable((first as ModeOption).name.lowercase(),
            (second as ModeOption).name.lowercase())
        1 -> CommonUtils.compareNullable((first as ModeOption).name.lowercase(),
            (second as ModeOption).name.lowercase())
        // Returns the raw difference, e.g. orders 5 and 2 give 3, so callers should look only at
        // the sign.
        2 -> (first as OrderedEntry).order - (second as OrderedEntry).order
        // Both day strings are parsed on every comparison; text that doesn't match
        // ReviewPromptManager.dateFormatter throws DateTimeParseException.
        3 -> CommonUtils.compareNullable(
            LocalDate.parse((first as AppReviewEngagementDay).day, ReviewPromptManager.dateFormatter),
            LocalDate.parse((second as AppReviewEngagementDay).day, ReviewPromptManager.dateFormatter)
        )

        // option may be null, so rank is read through a safe call and can be null.
        4 -> CommonUtils.compareNullable(
            (first as GeneratedImageVariation).option?.rank,
            (second as GeneratedImageVariation).option?.rank
        )

        // Orders groups by their position in StyleCategory.SHARED_VALUES; a group not in that list
        // gets index -1 and sorts before every listed group.
        5 -> StyleCategory.SHARED_VALUES.indexOf((first as VideoStyleGroupUiModel).group)
            .compareTo(StyleCategory.SHARED_VALUES.indexOf((second as VideoStyleGroupUiModel).group))

        // A null order becomes Int.MAX_VALUE, so groups without an order go last, e.g. orders 3,
        // null, 1 sort as 1, 3, null.
        6 -> (((first as RequestGenerationGroup).order) ?: Int.MAX_VALUE).compareTo(
            ((second as RequestGenerationGroup).order) ?: Int.MAX_VALUE)

        // Arguments reversed, so the largest sortKey comes first.
        7 -> CommonUtils.compareNullable((second as ImageInput.ById).sortKey,
            (first as ImageInput.ById).sortKey)

        // Reversed, so later dates come first.
        8 -> CommonUtils.compareNullable(second as LocalDate, first as LocalDate)

        // Reversed, so the latest completedAt comes first.
        9 -> CommonUtils.compareNullable(
            (second as MobileStreamVariation).outcome.completedAt,
            (first as MobileStreamVariation).outcome.completedAt
        )

        // Views with a higher Z come first
        10 -> {
            // Comparing with > and < instead of subtracting yields exactly -1, 1 or 0, and an
            // unordered pair such as NaN yields 0.
            val z = (first as View).z
            val otherZ = (second as View).z
            when {
                z > otherZ -> -1
                z < otherZ -> 1
                else -> 0
            }
        }

        // Kinds 11 and 12 order by the same key, as kinds 0 and 1 also do.
        11 -> CommonUtils.compareNullable((first as DefaultEnumOption).order,
            (second as DefaultEnumOption).order)

        12 -> CommonUtils.compareNullable((first as DefaultEnumOption).order,
            (second as DefaultEnumOption).order)

        // Ranks are 0 for auto, 1 for other values and 2 for manual, ignoring case, e.g. "manual",
        // "16:9", "Auto" sort as "Auto", "16:9", "manual".
        13 -> CommonUtils.compareNullable(
            transformAspectRatioOption(first as AspectRatioOption),
            transformAspectRatioOption(second as AspectRatioOption)
        )

        14 -> CommonUtils.compareNullable((second as GenerationGroup).createdAt,
            (first as GenerationGroup).createdAt)

        // Compares whether each status equals PENDING, with the arguments reversed.
        15 -> CommonUtils.compareNullable(
            (second as GifInfo).status == Pending.PENDING,
            (first as GifInfo).status == Pending.PENDING
        )

        16 -> CommonUtils.compareNullable((first as GifInfo).option.rank, (second as GifInfo).option.rank)
        17 -> CommonUtils.compareNullable(
            (second as ImageMotionVariation).status == Pending.PENDING,
            (first as ImageMotionVariation).status == Pending.PENDING
        )

        else -> CommonUtils.compareNullable(
            (first as SortableEntry).key.position(),
            (second as SortableEntry).key.position()
        )
    }

    // "auto" sorts first, "manual" last, everything else in between
    private fun transformAspectRatioOption(option: AspectRatioOption): Int {
        return when {
            option.value.equals("auto", true) -> 0
            option.value.equals("manual", true) -> 2
            else -> 1
        }
    }
}
