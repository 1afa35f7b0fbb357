/*
 * Fills a lazy scope with one entry per element of `items`: a `RowItemsScope` when `type` is 0,
 * otherwise a `GridItemsScope`. Both branches hand the same item and header content to an
 * `ItemListRenderer`. They differ in its format code (1 for rows, 2 for grids), in their key and
 * content-type providers, and in the span provider that only the grid branch supplies. Entry count
 * always equals `items.size`, so an empty list adds nothing.
 */
package app.blueprint.prompt

import app.adapters.SpanAdapter
import app.blueprint.ItemListRenderer
import app.collect.ListItemInvoker
import app.keys.KeyProvider
import app.lazygrid.GridItemsScope
import app.lazylist.RowItemsScope
import app.listing.ListingListener
import app.spans.SpanProvider
import app.ui3.DispatchFunction
import jsonschema.combine.ComponentRenderer

private class LazyContentBuilder(
    private val items: List<Input>,
    private val itemContent: ItemContent,
    private val headerContent: ItemContent,
    private val type: Int,
) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        when (type) {
            // The scope cast is unchecked, so `type` must match the scope passed in; a
            // `GridItemsScope` with type 0 throws `ClassCastException`.
            0 -> (scope as RowItemsScope).items(
                count = items.size,
                key = DispatchFunction(6, ListingListener(29), items),
                contentType = ListItemInvoker(11, items),
                itemContent = ComponentRenderer(
                    ItemListRenderer(
                        items = items,
                        itemContent = itemContent,
                        headerContent = headerContent,
                        format = 1,
                    ),
                    true,
                    802480018,
                ),
            )
            else -> (scope as GridItemsScope).items(
                count = items.size,
                key = DispatchFunction(10, KeyProvider(15), items),
                span = SpanAdapter(16, SpanProvider(6), items),
                contentType = ListItemInvoker(15, items),
                itemContent = ComponentRenderer(
                    ItemListRenderer(
                        items = items,
                        itemContent = itemContent,
                        headerContent = headerContent,
                        format = 2,
                    ),
                    true,
                    -1942245546,
                ),
            )
        }
    }
}
