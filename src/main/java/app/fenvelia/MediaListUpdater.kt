/*
 * Builds ContentState reducers for selection and preview changes; each returns a function that
 * copies the state it is given, so callers apply it to the current state.
 */
package app.fenvelia

internal object MediaListUpdater {

    /**
     * Drops every selection entry sharing the item's mediaId, duplicates included.
     */
    fun selectionRollback(item: FenveLiaItem): (ContentState) -> ContentState =
        { current -> current.copy(selection = current.selection.filter { it.mediaId != item.mediaId }) }

    fun selectionPersisted(item: FenveLiaItem): (ContentState) -> ContentState =
        { it.copy(selection = it.selection + item) }

    /**
     * Replaces any earlier selection with just this item.
     */
    fun selectionStarted(item: FenveLiaItem): (ContentState) -> ContentState =
        { it.copy(isSelecting = true, selection = listOf(item)) }

    fun previewOpened(item: FenveLiaItem): (ContentState) -> ContentState =
        { it.copy(menuItem = item) }
}
