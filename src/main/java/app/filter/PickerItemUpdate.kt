/*
 * Builds one picker-state change for a single item, using an integer kind chosen at construction.
 */
package app.filter

import kotlin.collections.listOf

/**
 * State updates for a single picker item, chosen by [kind]: remove, add, preview or select only this item.
 */
class PickerItemUpdate(val item: PresetAspectRatioSetting, private val kind: Int) : (FenveLiaState) -> FenveLiaState {
    /**
     * Only kinds 0 to 2 are matched; any other value keeps this item as the only one and sets
     * loading.
     */
    override fun invoke(state: FenveLiaState): FenveLiaState = when (kind) {
        // Every item with the same id is dropped.
        0 -> state.copy(items = state.items.filter { it.id != item.id })
        // Items are appended without a duplicate check.
        1 -> state.copy(items = state.items + item)
        2 -> state.copy(previewItem = item)
        else -> state.copy(items = listOf(item), isLoading = true)
    }
}
