/*
 * Fills a lazy staggered grid from generations content. For each date it adds a header item, and
 * for each blueprint execution group under that date it adds a name item, optional banners and
 * notes, and then items chosen by the group's status. The builder is itself the grid's content
 * lambda, and every item click goes through the single itemBuilder callback. Keys are built from
 * the date and the execution id, so items keep their identity as the content changes.
 */
package app.blueprint4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.blueprint.BlueprintExecutionGroup
import app.generation3.Complete
import app.generation3.Failed
import app.generation3.FutureStatus
import app.generation3.Pending

/**
 * Holds only what invoke needs; expanded goes straight to the date header, and showHeader goes
 * straight to the name card's indicator flag.
 */
internal class BlueprintGridBuilder(
  private val content: GenerationsContent,
  private val expanded: Boolean,
  private val itemBuilder: (BlueprintAction) -> Unit,
  private val showHeader: Boolean,
  private val itemSpacing: Dp,
) : (LazyStaggeredGridScope) -> Unit {
  override fun invoke(builder: LazyStaggeredGridScope) {
    content.fetchedGenerationsMap.forEach { (date, fetchedGenerationsByDate) ->
      builder.item(key = date, contentType = "DateHeader") {
        DateHeader(groups = fetchedGenerationsByDate, isExpanded = expanded)
      }

      (fetchedGenerationsByDate as Set<BlueprintExecutionGroup>).forEach { blueprintGroup ->
        val fetchedGenerations = blueprintGroup.generationGroups
        val status = blueprintGroup.status
        val failedGenerations = blueprintGroup.failedGenerations
        val executionId = blueprintGroup.executionId

        val allGenerations = fetchedGenerations.filterNotNull().flatMap { it.generations }

        // For a group with execution id e1 under date d this gives d-e1, and the banner and notes
        // keys add suffixes to it so they stay distinct within the grid.
        val key = "$date-${executionId}"

        builder.item(key = key, contentType = "BlueprintName") {
          BlueprintName(
            name = blueprintGroup.blueprintName,
            groupedGenerations = blueprintGroup.generationGroups,
            onClick = itemBuilder,
            ownerCrypto = content,
            showDastIndicatorInCard = showHeader,
            group = blueprintGroup,
          )
        }

        // The reasons banner appears whenever any generation failed, whatever the group status.
        if (failedGenerations.isNotEmpty()) {
          builder.item(
            key = "$key-failed-with-reasons",
            contentType = "FailedBanner"
          ) {
            FailedWithReasonBanner(
              failedGenerations = blueprintGroup,
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          }
        }

        // Notes are hidden for failed groups even when notes exist.
        if (status != Failed && blueprintGroup.generationNotes.isNotEmpty()) {
          builder.item(
            key = "$key-Notes",
            contentType = "GroupNotes"
          ) {
            GroupNotes(
              group = blueprintGroup,
              modifier = Modifier.padding(horizontal = 16.dp),
            )
          }
        }

        when (status) {
          Complete -> {
            // One grid item per generation, keyed by its index after the group key, for example
            // d-e1-0 and d-e1-1.
            builder.items(
              count = allGenerations.size,
              key = { "$date-${blueprintGroup.executionId}-$it" },
              contentType = { allGenerations },
            ) {
              GenerationsGrid(
                modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
                generations = allGenerations,
                index = it,
                blueprintExecutionGroup = blueprintGroup,
                spacing = itemSpacing,
                builder = itemBuilder,
                ownerCrypto = content,
              )
            }
          }

          Pending -> {
            // Placeholders fill the expected total count, and the extra pending segment keeps
            // their keys apart from complete items with the same index.
            builder.items(
              count = blueprintGroup.totalGenerations,
              key = { "$date-${blueprintGroup.executionId}-pending-$it" },
              contentType = { "IconItem" },
            ) {
              IconItem(spacing = itemSpacing)
            }
          }

          is FutureStatus,
          Failed -> {
            // The generic banner shows only when no failed generations are listed, so a failed
            // group gets exactly one banner: two failed generations give only the reasons banner
            // above, none gives only this one.
            if (failedGenerations.isEmpty()) {
              builder.item(
                key = "$key-failed",
                contentType = "FailedBanner"
              ) {
                FailedGenerationBanner(
                  failedGenerations = blueprintGroup,
                  modifier = Modifier.padding(horizontal = 16.dp),
                )
              }
            }
          }
        }
      }
    }
  }
}
