/*
 * Fills a grid from generation groups keyed by date: an optional header spanning the columns, then
 * for each date a header item followed by every group of that date, and finally a footer. Each
 * group adds a prompt item, then either one failure item when its status is FailedStatus, or an
 * optional notes item plus its image items. Item keys are strings built from the date and the
 * group id with distinct suffixes, so the items a single group contributes never share a key.
 */
package app.dialog

import app.content.GroupContent
import app.contenttype.ContentTypeProvider
import app.failure.FailedContent
import app.generation5.FailedStatus
import app.generation5.GenerationGroup
import app.generation.HiddenNoteType
import app.grid.ColumnSpan
import app.header.HeaderContent
import app.itemkey.ItemKeyProvider
import app.spans.SpanProvider
import java.time.LocalDate

class PromptGridContent(
    @JvmField val showHeader: Boolean,
    @JvmField val groups: Map<LocalDate, List<GenerationGroup>>,
    @JvmField val columns: Int,
    @JvmField val header: androidx.compose.runtime.internal.ComposableLambda,
    @JvmField val onPromptClick: (Any?) -> Unit,
    @JvmField val selectable: Boolean,
    @JvmField val enabled: Boolean,
    @JvmField val deviceDate: String,
    @JvmField val width: Float
) : Function1<o8.g_2, Unit> {

    override fun invoke(grid: o8.g_2) {
        if (showHeader) {
            val span = ColumnSpan(columns, 3)
            val content = HeaderContent(header, 3)
            o8.g_2.p(grid, null, span, v9.c_2(content, true, 1967477108), 5)
        }
        val groups = this.groups
        // Dates come out in the iteration order of the map passed in; nothing here sorts them.
        groups.keys.forEachIndexed { _, date ->
            val headerSpan = SpanProvider(18)
            val headerContent = GroupContent(19, groups, date)
            grid.o(date, headerSpan, "GroupHeader", v9.c_2(headerContent, true, -263652999))

            groups.getValue(date).forEachIndexed { _, group ->
                val details = group.details
                val key = "$date-${details.id}"
                val promptSpan = SpanProvider(19)
                val onPromptClick = this.onPromptClick
                val promptContent = PromptItemContent(onPromptClick, group, selectable, enabled)
                grid.o(key, promptSpan, "GroupPrompts", v9.c_2(promptContent, true, 446725473))

                // Hidden notes are not shown below the group
                val visibleNotes = group.notes.filter { it.type != HiddenNoteType }

                // A failed group gets no notes or image items, even when it has visible notes.
                if (details.status == FailedStatus) {
                    // With id 7 and imageCount 3 the key ends in -7-3-Failed, so a changed image
                    // count gives a new key.
                    val failedKey = "$date-${details.id}-${details.imageCount}-Failed"
                    val failedSpan = SpanProvider(20)
                    val failedContentType = ContentTypeProvider(26, group)
                    val failedContent = FailedContent(18, group)
                    grid.o(failedKey, failedSpan, failedContentType, v9.c_2(failedContent, true, -1155045655))
                } else {
                    // When every note is hidden, or there are none, no notes item is added.
                    if (visibleNotes.isNotEmpty()) {
                        val notesKey = "$date-${details.id}-Notes"
                        val notesSpan = SpanProvider(21)
                        val notesContent = GroupContent(20, visibleNotes, group)
                        grid.o(notesKey, notesSpan, "GroupNotes", v9.c_2(notesContent, true, 674525216))
                    }

                    val imageCount = details.imageCount
                    val itemKey = ItemKeyProvider(12, date, group)
                    val itemContentType = o8.k_2(8, group)
                    val itemContent = GroupImagesContent(group, deviceDate, width, onPromptClick)
                    o8.g_2.r(grid, imageCount, itemKey, itemContentType, v9.c_2(itemContent, true, -1543273574), 4)
                }
            }
        }
        // The footer is added after every date, and also when groups is empty.
        o8.g_2.p(grid, null, SpanProvider(22), GenerateComposablesKt.footerContent, 5)
    }
}
