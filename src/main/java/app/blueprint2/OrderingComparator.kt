/*
 * Orders items of several types through one Comparator, with the Int kind choosing which field is
 * compared and in which direction. Each branch casts both arguments to the type it expects, so
 * pairing a kind with the wrong item type throws ClassCastException.
 */
package app.blueprint2

import app.catalog.CatalogItem
import app.config.fields.AspectRatioOption
import app.config.fields.DefaultEnumOption
import app.config.fields.DescribedField
import app.config.fields.SliderBucket
import app.config.form.ConfigurationFieldOption
import app.config.form.SizeOption
import app.config.form.Tag
import app.feed.FeedItem
import app.guidance2.Element
import app.guidance2.Preset

/** Comparator whose ordering is picked by [kind]; each kind compares one type of item. */
class OrderingComparator(val kind: Int) : Comparator<Any> {
    override fun compare(first: Any, second: Any): Int = when (kind) {
        // Kind 0 is descending, because second is compared against first: a count of 9 sorts
        // before a count of 3.
        0 -> compareValues((second as ProductInfo).count, (first as ProductInfo).count)
        // A null order becomes Int.MAX_VALUE, so entries without an order sort after all ordered
        // ones.
        1, 7 -> compareValues(
            ((first as Map.Entry<*, *>).value as ConfigurationFieldOption).order ?: Int.MAX_VALUE,
            ((second as Map.Entry<*, *>).value as ConfigurationFieldOption).order ?: Int.MAX_VALUE
        )
        // Descending by value, so the largest bucket comes first.
        2 -> compareValues((second as SliderBucket).value, (first as SliderBucket).value)
        // Since false sorts before true, fields that have a description come before fields without
        // one.
        3 -> compareValues((first as DescribedField).description == null, (second as DescribedField).description == null)
        4 -> compareValues((first as DefaultEnumOption).order, (second as DefaultEnumOption).order)
        5 -> compareValues((first as AspectRatioOption).ratio, (second as AspectRatioOption).ratio)
        // Lowercasing both names makes the order ignore case, so "apple" and "Apple" compare
        // equal.
        6 -> compareValues((first as CatalogItem).name.lowercase(), (second as CatalogItem).name.lowercase())
        8, 10, 15 -> compareValues((first as SizeOption).size, (second as SizeOption).size)
        // Elements with a null order sort last.
        9, 14 -> compareValues((first as Element).order ?: Int.MAX_VALUE, (second as Element).order ?: Int.MAX_VALUE)
        // Ordering depends only on what sortKey returns for each item.
        11 -> compareValues((first as FeedItem).sortKey(), (second as FeedItem).sortKey())
        12, 13 -> compareValues((first as Preset).name.lowercase(), (second as Preset).name.lowercase())
        16 -> compareValues(
            ((first as Pair<*, *>).second as Tag).order ?: Int.MAX_VALUE,
            ((second as Pair<*, *>).second as Tag).order ?: Int.MAX_VALUE
        )
        else -> compareValues((first as Element).order ?: 0, (second as Element).order ?: 0)
    }
}
