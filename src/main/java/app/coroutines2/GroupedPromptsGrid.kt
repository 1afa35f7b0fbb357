/*
 * Builds the grid content for prompt groups bucketed by date. It adds an optional full-width
 * header, then for each date a header row, and for each group a prompt row. A failed group then
 * gets one failure row, and any other group gets an optional notes row plus one cell per expected
 * item. A footer row always comes last. PromptItem draws the item cells, and MappedInvoker kinds
 * 0, 1 and 2 supply the spans of the failure, notes and footer rows.
 */
package app.coroutines2

import app.compose.HeaderLambda
import app.failures.FailedGroupLambda
import app.generation2.Failed
import app.generation2.GenerationGroup
import app.generation2.ProviderFailure
import app.grid.SpanLambda
import app.groups.GroupContentLambda
import app.items.ContentTypeLambda
import app.prompts.PromptGroupContent
import app.retry.FailedContentLambda
import app.ui3.ItemKeyLambda
import java.time.LocalDate
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class GroupedPromptsGrid(val showHeader: Boolean, val groups: Map<LocalDate, List<GenerationGroup>>, val columns: Int, val headerContent: ComposableLambda, val onPromptClick: (Any?) -> Unit, val isEditable: Boolean, val isReadOnly: Boolean, val groupLabel: String?, val spacing: Float) : (y8.f_2) -> Unit {
    override fun invoke(grid: y8.f_2) {
        if (showHeader) {
            // The header is added only when showHeader is set, with a null key and a span built
            // from the column count.
            val span = hx.r_2(columns, 3)
            val header = HeaderLambda(headerContent, 4)
            y8.f_2.r(grid, null, span, composableLambdaInstance(1967477108, true, header), 5)
        }
        val groups = this.groups
        // Dates are visited in the map's own iteration order, so the caller's map decides the
        // order on screen. The date itself is the header key and is distinct per row because map
        // keys are.
        groups.keys.forEachIndexed { _, date ->
            val headerSpan = SpanLambda(28)
            val groupHeader = GroupContentLambda(25, groups, date)
            grid.q(date, headerSpan, "GroupHeader", composableLambdaInstance(-263652999, true, groupHeader))
            groups.getValue(date).forEachIndexed { _, group ->
                val details = group.details
                // The prompt key is the date's text, a dash and the group id, so two groups with
                // the same id under one date would share a key. The -Notes and -Failed suffixes
                // below keep the other rows of a group apart from this one.
                val promptKey = date.toString() + "-" + details.id
                val promptSpan = SpanLambda(29)
                val promptContent = PromptGroupContent(onPromptClick, group, isEditable, isReadOnly)
                grid.q(promptKey, promptSpan, "GroupPrompts", composableLambdaInstance(446725473, true, promptContent))
                // Notes of type ProviderFailure never reach the notes row.
                val displayGenerations = group.notes.filter { it.type != ProviderFailure }
                val status = details.status
                val id = details.id
                if (status == Failed) {
                    val count = details.count
                    // A failed group shows only this row, not notes or items. Its key includes
                    // details.count, so a change in count yields a new key.
                    val failedKey = date.toString() + "-" + id + "-" + count + "-Failed"
                    val failedSpan = MappedInvoker(0)
                    val failedContentType = FailedGroupLambda(17, group)
                    val failedContent = FailedContentLambda(26, group)
                    grid.q(failedKey, failedSpan, failedContentType, composableLambdaInstance(-1155045655, true, failedContent))
                } else {
                    // The notes row is skipped when filtering leaves no notes.
                    if (displayGenerations.isNotEmpty()) {
                        val notesKey = date.toString() + "-" + id + "-Notes"
                        val notesSpan = MappedInvoker(1)
                        val notesContent = GroupContentLambda(26, displayGenerations, group)
                        grid.q(notesKey, notesSpan, "GroupNotes", composableLambdaInstance(674525216, true, notesContent))
                    }
                    val count = details.count
                    val itemKey = ItemKeyLambda(27, date, group)
                    val itemContentType = ContentTypeLambda(28, group)
                    val loadItem = PromptItem(group, groupLabel, spacing, onPromptClick)
                    // This adds details.count cells, not generations.size. With a count of 4 and
                    // two finished generations, cells 2 and 3 reach PromptItem with no generation
                    // and show a loading placeholder while Pending.
                    y8.f_2.t(grid, count, itemKey, itemContentType, composableLambdaInstance(-1543273574, true, loadItem), 4)
                }
            }
        }
        // The footer row is added even when groups is empty.
        y8.f_2.r(grid, null, MappedInvoker(2), GroupedPromptsGridSingletons.footer, 5)
    }
}
