/*
 * Holds a fixed list of values and applies it to one argument, choosing the branch by `kind`. It
 * can test a scan's raw barcode against the list, build catalog rows from it, pick a form option
 * from it, or install it as a list's items.
 */
package app.dimensions

import catalog.CatalogItemUi
import catalog.CatalogScreenState
import collectionutils.IterableExtensions
import collectionutils.ListExtensions
import com.google.gson.internal.j_2
import form.FormOption
import form.FormState
import functions.UnaryFunction
import listing.ListState
import models.CatalogItem
import scanning.ScanResult

/**
 * One-argument function over a fixed list of [values]; the behaviour is chosen by [kind].
 */
class ValueListFilter(@JvmField val kind: Int, @JvmField val values: List<Any?>) : UnaryFunction {

    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val result = o as ScanResult
                val rawValue = result.barcode.rawValue
                // True only if the scanned raw value equals one of the values.
                return values.contains(rawValue)
            }
            1 -> {
                val screenState = o as CatalogScreenState
                val current = screenState.currentState()
                val comparator = j_2(15)
                // Items are sorted before mapping, so the rows follow the comparator's order
                // instead of the list's order.
                val sorted = ListExtensions.sortedWith(values, comparator) as Iterable<*>
                // The size only sets the list's starting capacity.
                val size = IterableExtensions.sizeOrDefault(sorted, 10)
                val items = ArrayList<CatalogItemUi>(size)
                for (element in sorted) {
                    val item = element as CatalogItem
                    val id = item.id
                    val name = item.name
                    val description = item.description
                    // The badge flag and text both come from the item's badge; with no badge the
                    // flag is false and the text is null.
                    val hasBadge = item.badge != null
                    val badge = item.badge
                    val badgeText = badge?.text
                    items.add(CatalogItemUi(id, name, description, badgeText, hasBadge))
                }
                return current.copy(items = items)
            }
            2 -> {
                val form = o as FormState
                // Takes the last value as the selected option; an empty list clears the selection
                // to null.
                val option = ListExtensions.lastOrNull(values) as FormOption?
                return form.copy(selectedOption = option?.value)
            }
            else -> return (o as ListState).copy(items = values)
        }
    }
}
