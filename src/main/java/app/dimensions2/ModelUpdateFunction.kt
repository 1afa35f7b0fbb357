/*
 * A single callable that casts its argument according to groupId and returns a derived value.
 * Group 0 tests an image reference's type against items, group 1 rebuilds top-up state from
 * product items, and group 2 sets a filter's aspect ratio. Every other groupId treats the argument
 * as seasonal content and replaces its featured items. A holder of the wrong type throws
 * ClassCastException.
 */
package app.dimensions2

import app.elmelin.TopUpItem
import app.elmelin.TopUpStateHolder
import app.billing.state.ProductItem
import app.filter.FilterState
import app.filter.PresetAspectRatioSetting
import app.home.ui.SeasonalBlueprintsContent
import app.model2.ImageReference
import garvinia.SortComparator

/** Shared update callback; [groupId] selects which update is applied to the given holder using [items]. */
class ModelUpdateFunction(val groupId: Int, val items: List<Any>) : (Any?) -> Any? {

    override fun invoke(holder: Any?): Any? {
        when (groupId) {
            0 -> {
                val reference = holder as ImageReference
                // True when the reference's raw type value equals an element of items.
                return reference.type.rawValue in items
            }
            1 -> {
                val holderState = holder as TopUpStateHolder

                // Items are sorted before mapping, so the top-up list keeps the comparator's
                // order.
                val sorted = items.sortedWith(SortComparator(18))
                val topUpItems = sorted.map { element: Any ->
                    val product = element as ProductItem
                    val offer = product.elmeLinOffer
                    TopUpItem(
                        itemId = product.id,
                        tokenName = product.name,
                        cost = product.price,
                        elmeLinCost = offer?.recurringFormattedPrice,
                        supportsElmeLin = offer != null,
                    )
                }
                return holderState.state.copy(topUpItems = topUpItems)
            }
            2 -> {
                val filterState = holder as FilterState
                // A null result leaves selectedAspectRatio null.
                val presetAspectRatioSetting = gx.n_2.L0(items) as PresetAspectRatioSetting?
                return filterState.copy(selectedAspectRatio = presetAspectRatioSetting?.value)
            }
            else -> {
                val content = holder as SeasonalBlueprintsContent
                return content.copy(featuredItems = items)
            }
        }
    }
}
