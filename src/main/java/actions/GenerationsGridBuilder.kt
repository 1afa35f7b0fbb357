/*
 * Fills a lazy staggered grid from Content's date-grouped generations, in the iteration order of
 * the map and sets. For each date it adds one header item; for each execution group under it, a
 * name header, then an optional failure-reasons banner, an optional notes banner, and finally
 * items chosen by the group's status: a generic error banner, pending placeholders or completed
 * content. Keys join the date, group id and a suffix, and the grid needs every key unique, so one
 * id appearing twice under a date would clash. compact switches header type sizes, spacing goes to
 * the item content, and every click is routed through onItemClick.
 */
package actions

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.generation5.CompleteStatus
import app.generation5.FailedStatus
import app.generation5.FutureStatus
import app.generation5.Pending

class GenerationsGridBuilder(
  val content: Content,
  val compact: Boolean,
  val onItemClick: (GenerationWithContent) -> Unit,
  val spacing: Dp
) : (LazyStaggeredGridScope) -> Unit {
  /**
   * Items are emitted in call order, which is display order: a date header always precedes the
   * groups for that date.
   */
  override fun invoke(lazyVerticalStaggeredGrid: LazyStaggeredGridScope) {
    content.fetchedGenerationsMap
      .forEach { (dateHeader, byBlueprint) ->
        lazyVerticalStaggeredGrid.item(
          key = dateHeader,
          contentType = "DateHeader",
          content = {
            Box(
              modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 12.dp),
              contentAlignment = Alignment.CenterStart,
              propagateMinConstraints = false
            ) {
              // compact picks the smaller title style; both branches keep the same alignment and
              // weight.
              Text(
                text = dateHeader.asPrettyDate(),
                style = if (compact) {
                  AppTypography.titleSmall
                } else {
                  AppTypography.titleLarge
                },
                textAlign = TextAlign.Start,
                fontWeight = FontWeight.SemiBold,
              )
            }
          }
        )
        // build drawings grid by generated status and blueprint name
        byBlueprint
          .forEach { blueprintExecutionGroup ->
            val generationGroups = blueprintExecutionGroup.generationGroups
            // status decides the final branch below; failedGenerations gates both the reasons
            // banner and the generic error banner.
            val status = blueprintExecutionGroup.status
            val failedGenerations = blueprintExecutionGroup.failedGenerations
            val id = blueprintExecutionGroup.id

            // Flattens the groups' generations in order, e.g. groups of 2 and 3 give a list of 5,
            // whose size sets the completed item count.
            val generations = generationGroups
              .fold(mutableListOf<GenerationWithContent>()) { list, generationGroup ->
                list.addAll(generationGroup.generations)
                list
              }
            // Built from the date's string and the group id, the base all later keys of this group
            // extend, so suffixes keep them apart.
            val key = "$dateHeader-$id"
            // The detail click prefers the sheet state's rows; also returns the non-null state, so
            // the group's own rows are used only when blueprintInfoSheetState is null.
            lazyVerticalStaggeredGrid.item(
              key = key,
              contentType = "BlueprintName",
              content = {
                BlueprintNameHeader(
                  blueprintExecutionGroup = blueprintExecutionGroup,
                  compact = compact,
                  onDetailsIconClick = {
                    content.blueprintInfoSheetState?.also { state ->
                      onItemClick(
                        BlueprintDetailItem(
                          detailRows = state.detailRows
                        )
                      )
                    } ?: onItemClick(
                      BlueprintDetailItem(
                        detailRows = blueprintExecutionGroup.getDetailRows()
                      )
                    )
                  }
                )
              }
            )

            // Shown whenever specific failure reasons exist, whatever the status, which is why the
            // generic error banner below requires them to be empty.
            if (failedGenerations.isNotEmpty()) {
              // The suffix differs from the generic error banner's key, so each banner type keeps
              // its own key.
              val key1 = "$dateHeader-$id-failed-with-reasons"
              lazyVerticalStaggeredGrid.item(
                key = key1,
                contentType = "FailedBanner",
                content = {
                  Banner(
                    modifier = Modifier
                      .padding(horizontal = 4.dp)
                      .alpha(.8f)
                      .clip(RoundedCornerShape(8.dp))
                      .border(
                        1.dp,
                        AppColors.highlight.copy(alpha = 0.2f),
                        RoundedCornerShape(8.dp)
                      ),
                    state = BannerState(
                      message = buildString {
                        // Message is a fixed prefix, the reasons' summary string, then a fixed
                        // closing line, separated by blank lines.
                        append("This request failed with reasons:\n\n")
                        append(blueprintExecutionGroup.failedGenerations.getSummaryString())
                        append("\n\nPlease try again.")
                      },
                      type = BannerType.ERROR,
                      isDismissed = true,
                      actionLabel = "OK"
                    )
                  ) {}
                }
              )
            }

            // Notes are hidden only for FailedStatus.FAILED; a FutureStatus group with notes still
            // shows them.
            if (status != FailedStatus.FAILED && blueprintExecutionGroup.generationNotes.isNotEmpty()) {
              val key2 = "$dateHeader-$id-Notes"
              lazyVerticalStaggeredGrid.item(
                key = key2,
                contentType = "GroupNotes",
                content = {
                  Banner(
                    modifier = Modifier
                      .padding(horizontal = 4.dp)
                      .alpha(.8f)
                      .clip(RoundedCornerShape(8.dp))
                      .border(
                        1.dp,
                        AppColors.highlight.copy(alpha = 0.2f),
                        RoundedCornerShape(8.dp)
                      ),
                    state = BannerState(
                      message = blueprintExecutionGroup.generationNotes.getSummaryString(),
                      type = BannerType.INFO,
                      isDismissed = true,
                      actionLabel = "OK"
                    )
                  ) {}
                }
              )
            }
            // Used as a statement without else, so a status matching no branch adds nothing beyond
            // the headers and banners above.
            when (status) {
              is FutureStatus, FailedStatus.FAILED -> {
                // The generic server error appears only when there are no specific reasons, so a
                // failed group never shows two error banners.
                if (failedGenerations.isEmpty()) {
                  val key4 = "$dateHeader-$id-failed"
                  lazyVerticalStaggeredGrid.item(
                    key = key4,
                    contentType = "FailedBanner",
                    content = {
                      Banner(
                        modifier = Modifier
                          .alpha(.8f)
                          .clip(RoundedCornerShape(8.dp))
                          .border(
                            1.dp,
                            AppColors.highlight.copy(alpha = 0.2f),
                            RoundedCornerShape(8.dp)
                          ),
                        state = BannerState(
                          message = """
                          We encountered an error on our servers.

                          You haven't been charged for this.

                          Please wait a moment and try again.""".trimIndent(),
                          type = BannerType.ERROR,
                          isDismissed = true,
                          actionLabel = "OK"
                        )
                      ) {}
                    }
                  )
                }
              }

              Pending -> {
                // Placeholders count totalGenerations, not the fetched list; e.g. a pending group
                // of 4 gives keys ending Pending-0 through Pending-3 if status prints as Pending.
                lazyVerticalStaggeredGrid.items(
                  count = blueprintExecutionGroup.totalGenerations,
                  key = { index ->
                    "$dateHeader-$id-$status-$index"
                  },
                  contentType = { "PendingContent" },
                  itemContent = { _ ->
                    GeneratingContent(spacing = spacing)
                  },
                )
              }

              CompleteStatus.COMPLETE -> {
                // Completed keys omit the status, so they never equal the pending keys of the same
                // group even at the same index.
                val count = generations.size
                lazyVerticalStaggeredGrid.items(
                  count = count,
                  key = { index -> "$dateHeader-${blueprintExecutionGroup.id}-$index" },
                  contentType = { "CompletedContent" },
                  itemContent = { _ ->
                    CompleteContent(
                      generations = generations,
                      blueprintExecutionGroup = blueprintExecutionGroup,
                      spacing = spacing,
                      onContentClick = onItemClick,
                      blueprintContent = content
                    )
                  }
                )
              }
            }
          }
      }
  }
}
