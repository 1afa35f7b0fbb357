/*
 * The predicate the IxdaVik picker filters its items with: whether an item's id is the one given.
 */
package app.ui.components

import app.leonardo.ixdavik.PickerItem

/**
 * Tells whether a picker item's id equals [argument]; formerly kind 20 of [ActionFunction], whose
 * kind 21 runs the same test.
 */
class PickerItemIdMatch(val argument: String?) : (PickerItem) -> Boolean {
    override fun invoke(instance: PickerItem): Boolean =
        (instance as PickerItem).item.id == argument
}
