/*
 * Sorts many kinds of lists with one comparator class. The rule is chosen by the integer type code
 * fixed at construction. compare branches on that code and casts both arguments to the class the
 * code expects. It then derives a key, such as a pending flag, order, position, timestamp,
 * lowercased name or fixed weight, and hands the two keys to ComparatorUtils.compare. Several
 * codes share the same rule. Elements of any other class make the cast throw ClassCastException.
 * Codes 11 and 12 stand in SelectorComparator and code 27 in GenerationsNewestFirst.
 */
package garvinia

import app.configuration2.ConfigEntry
import app.configuration2.ConfigItem
import app.configuration2.ConfigBase
import app.alriren.CharacterReference
import app.alriren.ContentReference
import app.alriren.DepthToImage
import app.alriren.EdgeToImage
import app.alriren.ImageReference
import app.alriren.ImageToImage
import app.alriren.PoseToImage
import app.alriren.StyleReference
import app.alriren.TextImageInput
import app.dimensions.DetailedOption
import app.dimensions.DimensionEntry
import app.dimensions.DimensionItem
import app.dimensions.ItemHolder
import app.generation3.Generation
import app.generation3.ListEntry
import app.generation3.Pending
import app.billing.state.ProductItem
import app.leonardo.ixdavik.PickerItem
import app.model2.Guidance
import app.model2.ModelItem
import app.model2.Preset
import app.sorting.SortKeyHolder
import app.text.TextItem
import app.util.Pair2
import com.launchdarkly.sdk.android.u_2
import tls.adapter.ComparatorUtils
import java.util.Comparator
import java.util.Locale

/**
 * Codes with no branch, meaning any value outside 0 to 28, fall through to the case-insensitive
 * map-key rule at the end of compare.
 */
class SortComparator(@JvmField val type: Int) : Comparator<Any> {

    override fun compare(one: Any, two: Any): Int {
        return when(type) {
            0 -> {
                val oneImage = one as ImageItem
                val twoImage = two as ImageItem
                // Only a subject equal to the shared Pending.instance counts as pending; every
                // other subject compares as not pending.
                val onePending = oneImage.subject == Pending.instance
                val twoPending = twoImage.subject == Pending.instance
                // The arguments are passed second first, so the pending-flag ordering is the
                // reverse of code 8, which passes its null flags in natural order.
                ComparatorUtils.compare(twoPending, onePending)
            }
            // Same rule as code 0.
            1 -> {
                val oneImage = one as ImageItem
                val twoImage = two as ImageItem
                val onePending = oneImage.subject == Pending.instance
                val twoPending = twoImage.subject == Pending.instance
                ComparatorUtils.compare(twoPending, onePending)
            }
            // Same pending rule as codes 0 and 1, applied to ListEntry.
            2 -> {
                val oneEntry = one as ListEntry
                val twoEntry = two as ListEntry
                val onePending = oneEntry.subject == Pending.instance
                val twoPending = twoEntry.subject == Pending.instance
                ComparatorUtils.compare(twoPending, onePending)
            }
            4 -> {
                val oneItem = one as u_2
                val twoItem = two as u_2
                oneItem.b.compareTo(twoItem.b)
            }
            5 -> {
                // Names are lowercased with Locale.ROOT, so "Apple" and "apple" tie and the result
                // does not depend on the device locale.
                val oneItem = one as TextItem
                val twoItem = two as TextItem
                ComparatorUtils.compare(oneItem.name.lowercase(Locale.ROOT), twoItem.name.lowercase(Locale.ROOT))
            }
            // A null order becomes Int.MAX_VALUE, so it compares as the largest key. For example,
            // orders 3, null and 1 give keys 3, Int.MAX_VALUE and 1, and an unset order ties with
            // an explicit Int.MAX_VALUE. Code 13 repeats this rule.
            6 -> ComparatorUtils.compare((one as Map.Entry<*, ConfigBase>).value.order ?: Int.MAX_VALUE, (two as Map.Entry<*, ConfigBase>).value.order ?: Int.MAX_VALUE)
            13 -> ComparatorUtils.compare((one as Map.Entry<*, ConfigBase>).value.order ?: Int.MAX_VALUE, (two as Map.Entry<*, ConfigBase>).value.order ?: Int.MAX_VALUE)
            14 -> {
                val oneItem = one as Guidance
                val twoItem = two as Guidance
                // Both sides use the same weight table, checked in order with is, so two guidances
                // of the same control-net class tie and any unlisted class gets 9. For example,
                // StyleReference against DepthToImage compares 1 with 5.
                val oneWeight = when (oneItem.alriRenType) {
                    is ImageReference -> 0
                    is StyleReference -> 1
                    is CharacterReference -> 2
                    is ContentReference -> 3
                    is ImageToImage -> 4
                    is DepthToImage -> 5
                    is EdgeToImage -> 6
                    is PoseToImage -> 7
                    is TextImageInput -> 8
                    else -> 9
                }
                val twoWeight = when (twoItem.alriRenType) {
                    is ImageReference -> 0
                    is StyleReference -> 1
                    is CharacterReference -> 2
                    is ContentReference -> 3
                    is ImageToImage -> 4
                    is DepthToImage -> 5
                    is EdgeToImage -> 6
                    is PoseToImage -> 7
                    is TextImageInput -> 8
                    else -> 9
                }
                ComparatorUtils.compare(oneWeight, twoWeight)
            }
            15 -> {
                // Codes 15, 17 and 23 all compare ConfigItem.position the same way.
                val oneItem = one as ConfigItem
                val twoItem = two as ConfigItem
                ComparatorUtils.compare(oneItem.position, twoItem.position)
            }
            17 -> {
                val oneItem = one as ConfigItem
                val twoItem = two as ConfigItem
                ComparatorUtils.compare(oneItem.position, twoItem.position)
            }
            23 -> {
                val oneItem = one as ConfigItem
                val twoItem = two as ConfigItem
                ComparatorUtils.compare(oneItem.position, twoItem.position)
            }
            // Codes 19, 7 and 28 pass the second argument first, reversing the order of
            // createdAt or priority relative to the key's own ordering.
            19 -> ComparatorUtils.compare((two as Generation).createdAt, (one as Generation).createdAt)
            7 -> ComparatorUtils.compare((two as DimensionEntry).priority, (one as DimensionEntry).priority)
            28 -> ComparatorUtils.compare((two as PickerItem).upload.createdAt, (one as PickerItem).upload.createdAt)
            20 -> ComparatorUtils.compare((one as ModelItem).name.lowercase(Locale.ROOT), (two as ModelItem).name.lowercase(Locale.ROOT))
            21 -> ComparatorUtils.compare((one as ModelItem).name.lowercase(Locale.ROOT), (two as ModelItem).name.lowercase(Locale.ROOT))
            // one must implement Comparable. Only that interface is checked by the cast, so a two
            // of an incompatible type fails inside compareTo.
            3 -> (one as Comparable<Any>).compareTo(two)
            8 -> {
                val oneItem = one as ItemHolder
                val twoItem = two as ItemHolder
                // Compares whether each holder's item is null, passing the arguments in natural
                // order, unlike the pending codes.
                ComparatorUtils.compare(oneItem.item == null, twoItem.item == null)
            }
            9 -> ComparatorUtils.compare((one as DetailedOption).order, (two as DetailedOption).order)
            10 -> ComparatorUtils.compare((one as DimensionItem).position, (two as DimensionItem).position)
            18 -> ComparatorUtils.compare((one as ProductItem).sortKey(), (two as ProductItem).sortKey())
            26 -> ComparatorUtils.compare((one as SortKeyHolder).key, (two as SortKeyHolder).key)
            16 -> ComparatorUtils.compare((one as Preset).order ?: Int.MAX_VALUE, (two as Preset).order ?: Int.MAX_VALUE)
            22 -> ComparatorUtils.compare((one as Preset).order ?: Int.MAX_VALUE, (two as Preset).order ?: Int.MAX_VALUE)
            // Unlike codes 16 and 22, a null order maps to 0 here, so an unset preset ties with
            // one whose order is 0 rather than with Int.MAX_VALUE.
            25 -> ComparatorUtils.compare((one as Preset).order ?: 0, (two as Preset).order ?: 0)
            // Sorts by the order of the pair's second ConfigEntry, treating null as Int.MAX_VALUE
            // as code 6 does.
            24 -> ComparatorUtils.compare((one as Pair2<ConfigEntry>).second.order ?: Int.MAX_VALUE, (two as Pair2<ConfigEntry>).second.order ?: Int.MAX_VALUE)
            else -> ComparatorUtils.compare(((one as Map.Entry<String, *>).key).lowercase(Locale.ROOT), ((two as Map.Entry<String, *>).key).lowercase(Locale.ROOT))
        }
    }
}
