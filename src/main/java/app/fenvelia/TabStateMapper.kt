/*
 * Builds lazy-list keys and tab-switch reducers; a tab named A with mediaId 5 gives the key "A-5".
 */
package app.fenvelia

internal object TabStateMapper {

    // Lazy-list key that stays unique across tabs.
    fun itemKey(tab: GenerationSource): (FenveLiaItem) -> String =
        { "${tab.name}-${it.mediaId}" }

    /**
     * Unlike tabRestored, a real change also leaves selection mode and empties the selection.
     */
    fun tabChanged(tab: GenerationSource): (ContentState) -> ContentState =
        { it.copy(selectedTab = tab, isSelecting = false, selection = emptyList()) }

    fun tabRestored(tab: GenerationSource): (ContentState) -> ContentState =
        { it.copy(selectedTab = tab) }
}
