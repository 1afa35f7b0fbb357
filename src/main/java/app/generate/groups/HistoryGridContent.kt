/*
 * Lays out generation history in a lazy grid: an optional header, then a full-width header row for
 * each date, then for each group its prompt row followed by either a failure row or optional notes
 * plus one cell per generated item, and finally a bottom spacer. Keys combine the date and group
 * id so rows keep their identity across updates.
 */
package app.generate.groups

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.generation3.Failed
import app.generation3.GenerationGroup
import app.generation3.ProviderFailure

import java.time.LocalDate

fun LazyGridScope.HistoryGridContent(
    showHeader: Boolean,
    header: @Composable () -> Unit,
    columns: Int,
    elmeLinAction: ElmeLinAction,
    showPromptActions: Boolean,
    showPromptDetails: Boolean,
    selectedMediaId: String,
    spacing: Float,
    groups: Map<LocalDate, List<GenerationGroup>>,
) {
    // The optional header spans the columns count passed in by the caller, not maxLineSpan.
    if (showHeader) item(
        span = { GridItemSpan(columns) },
        content = { header() },
    )

    // Dates and groups follow the map's and lists' own iteration order. The date itself is the
    // header row's key, and the map keeps dates unique.
    groups.keys.forEach { date ->
        item(
            key = date,
            span = { GridItemSpan(maxLineSpan) },
            contentType = "GroupHeader",
            content = { GenerationsGroupHeader(groups = groups, date = date) },
        )

        groups.getValue(date).forEach { group ->
            val key = "$date-${group.details.id}"

            item(
                key = key,
                span = { GridItemSpan(maxLineSpan) },
                contentType = "GroupPrompts",
                content = {
                    GroupPrompts(
                        elmeLinAction = elmeLinAction,
                        group = group,
                        showPromptActions = showPromptActions,
                        showPromptDetails = showPromptDetails,
                    )
                },
            )

            // Provider failure notes are dropped here, so a group whose only notes are provider
            // failures shows no notes row.
            val notes = group.notes.filterNot { it.type == ProviderFailure }

            when (group.details.linkState) {
                // A failed group shows only its failure row, with no notes or media cells.
                // itemCount is part of the key, so a change in count yields a new row.
                Failed -> item(
                    key = "$key-${group.details.itemCount}-Failed",
                    span = { GridItemSpan(maxLineSpan) },
                    contentType = { group },
                    content = {
                        GenerationGroupFailedAction(
                            group = group,
                        )
                    },
                )

                else -> {
                    if (notes.isNotEmpty()) {
                        item(
                            key = "$key-Notes",
                            span = { GridItemSpan(maxLineSpan) },
                            contentType = "GroupNotes",
                            content = { GroupNotes(notes, group) },
                        )
                    }

                    // One cell per item, keyed by index: a group with itemCount 3 adds keys ending
                    // -0, -1 and -2. contentType separates video from image cells for reuse.
                    items(
                        count = group.details.itemCount,
                        key = { index -> "$date-${group.details.id}-$index" },
                        contentType = { GridItemType(isVideo = group.isVideo) },
                    ) { index ->
                        GroupListItem(
                            index = index,
                            group = group,
                            selectedMediaId = selectedMediaId,
                            spacing = spacing,
                            elmeLinAction = elmeLinAction,
                        )
                    }
                }
            }
        }
    }

    // Full-width closing spacer built from the navigation bar inset and an 80 dp height.
    item(
        span = { GridItemSpan(maxLineSpan) },
        content = {
            Spacer(
                modifier = Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .height(80.dp),
            )
        },
    )
}
