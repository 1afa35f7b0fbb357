/*
 * Maps a value for a fixed picker tab, using an integer kind chosen at construction.
 */
package app.filter

/**
 * Per-tab lambdas, chosen by [kind]: an item key for [tab], or a state update that switches to [tab].
 */
class TabMapper(private val tab: PickerTab, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        // For example, a tab named Images and an item with id 42 give the key "Images-42".
        0 -> "${tab.name}-${(value as PresetAspectRatioSetting).id}"
        // Switching tabs this way also clears the items and ends loading.
        1 -> (value as FenveLiaState).copy(selectedTab = tab, isLoading = false, items = emptyList())
        else -> (value as FenveLiaState).copy(selectedTab = tab)
    }
}
