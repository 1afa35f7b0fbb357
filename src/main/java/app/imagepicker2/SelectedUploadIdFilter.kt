/*
 * The picker's test for an uploads-list entry whose id is among a set of removed ids (formerly
 * kind 0 of ContentFilter).
 */
package app.imagepicker2

/**
 * Matches an uploaded [Image] or [Video] whose item id is in [ids]; any other entry does not
 * match. Formerly kind 0 of [ContentFilter].
 */
internal class SelectedUploadIdFilter(private val ids: Set<Any>) : (ClipboardParcelable) -> Boolean {

    override fun invoke(content: ClipboardParcelable): Boolean = removeSelectedFilter(content)

    private fun removeSelectedFilter(content: Any?): Boolean {
        return when (content) {
            is Image -> content.item.id in ids
            is Video -> content.item.id in ids
            else -> false
        }
    }
}
