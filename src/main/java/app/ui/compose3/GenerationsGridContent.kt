/*
 * Fills a lazy grid from a ContentState by walking its date map in iteration order. Each date gets
 * a DateHeader row, and each blueprint execution under it gets a BlueprintName header, optional
 * banner and notes rows, and a block of item slots. Complete executions get one slot per creation,
 * drawn by ItemsContent. Pending executions get pendingCount placeholder slots from
 * LazyItemsContent, and FutureStatus or Failed executions get no slots. Row keys join the date and
 * the execution id, so two executions with the same id under one date produce equal key strings.
 */
package app.ui.compose3

import app.adapters.ScreenBuilder
import app.generation2.Complete
import app.generation2.Failed
import app.generation2.FutureStatus
import app.generation2.Pending
import app.ui2.MultiContentLambda
import home.HomeScreenImpl
import pipeline.PipelineStep

internal class GenerationsGridContent(val state: ContentState, val enabled: Boolean, val itemContent: (Pair<String, Creation>) -> () -> Unit, val showPaidBadge: Boolean, val spacing: Float) : (ScreenBuilder) -> Unit {
    override fun invoke(
        gridScope: ScreenBuilder
    ) {
        for ((date, groups1) in state.fetchedGenerationsMap) {
            val groups = groups1
            gridScope.addGroup(key = date, contentType = "DateHeader", itemContent = MultiContentLambda(
                groups,
                enabled,
                1
            ))
            for (blueprintGroup in groups) {
                // Creations from every generation group are flattened into one list here, though
                // only the Complete branch reads it.
                val creations = ArrayList<Creation>()
                for (generationGroup in blueprintGroup.generationGroups) {
                    creations.addAll(generationGroup.creations)
                }
                val key = "$date-${blueprintGroup.id}"
                gridScope.addGroup(key = key, contentType = "BlueprintName", itemContent = SectionContent(
                    itemContent,
                    blueprintGroup,
                    state,
                    showPaidBadge
                ))
                // The banner with reasons is added whenever reasons exist, whatever the status.
                // The reason-less failed banner further down is added only when this list is
                // empty, so each execution gets at most one FailedBanner row.
                if (!blueprintGroup.failureReasons.isEmpty()) {
                    gridScope.addGroup(key = "$date-${blueprintGroup.id}-failed-with-reasons", contentType = "FailedBanner", itemContent = ListItemLambda(blueprintGroup, 1))
                }
                if (blueprintGroup.status != Failed && !blueprintGroup.notes.isEmpty()) {
                    gridScope.addGroup(key = "$date-${blueprintGroup.id}-Notes", contentType = "GroupNotes", itemContent = ListItemLambda(blueprintGroup, 2))
                }
                if (blueprintGroup.status == Complete) {
                    gridScope.setSlotContent(
                        slotCount = creations.size,
                        key = DateKeyFunction(date, blueprintGroup, 0),
                        contentType = PipelineStep(1, creations),
                        content = ItemsContent(creations, blueprintGroup, spacing, itemContent, state)
                    )
                } else if (blueprintGroup.status == Pending) {
                    gridScope.setSlotContent(
                        slotCount = blueprintGroup.pendingCount,
                        key = DateKeyFunction(date, blueprintGroup, 1),
                        contentType = HomeScreenImpl(16),
                        content = LazyItemsContent(spacing)
                    )
                } else {
                    when {
                        // Any status that is not Complete, Pending, a FutureStatus or Failed
                        // throws NoWhenBranchMatchedException.
                        blueprintGroup.status is FutureStatus || blueprintGroup.status == Failed -> {
                            if (blueprintGroup.failureReasons.isEmpty()) {
                                gridScope.addGroup(key = "$date-${blueprintGroup.id}-failed", contentType = "FailedBanner", itemContent = ListItemLambda(blueprintGroup, 0))
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
    }
}
