/*
 * The items BlueprintGridBuilder puts in the blueprint generations grid, written from its calls:
 * the day header, the blueprint's name, the failure banners, the generation notes, one generation
 * of a finished run and the placeholder of a pending one.
 */
package app.blueprint4

import ai.leonardo.leonardo.R
import android.os.Parcelable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import app.blueprint.BlueprintExecutionGroup
import app.blueprint.BlueprintGenerationGroup
import app.generation3.Generation
import app.theme.AppTheme
import coil3.compose.AsyncImage
import designsystem.AppText

/** The day of [groups] (the day of their first run) over the day's runs. */
@Composable
internal fun DateHeader(groups: Set<Parcelable>, isExpanded: Boolean) {
    val day = (groups.firstOrNull() as? BlueprintExecutionGroup)?.createdAt?.toLocalDate() ?: return
    AppText(day.toString(), AppTheme.typography.title.medium.medium, AppTheme.colors.text.primary)
}

/** The name of the blueprint a run used, with the run's more menu; each menu action goes to [onClick]. */
@Composable
internal fun BlueprintName(
    name: String?,
    groupedGenerations: List<BlueprintGenerationGroup?>,
    onClick: (BlueprintAction) -> Unit,
    ownerCrypto: GenerationsContent,
    showDastIndicatorInCard: Boolean,
    group: BlueprintExecutionGroup,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        AppText(name.orEmpty(), AppTheme.typography.body.medium.medium, AppTheme.colors.text.primary, Modifier.weight(1f))
        MoreMenu(false, true, group, showDastIndicatorInCard, { url -> onClick(OnShareClicked(url)) }, {}, {},
            { url, isVideo -> onClick(DownloadClickedAction(url, isVideo)) }, StateActionDispatcher(onClick, group, 1),
            StateActionDispatcher(onClick, group, 2), StateActionDispatcher(onClick, group, 3), StateActionDispatcher(onClick, group, 4))
    }
}

/** One line per generation of [failedGenerations] that failed, with its reason. */
@Composable
internal fun FailedWithReasonBanner(failedGenerations: BlueprintExecutionGroup, modifier: Modifier = Modifier) {
    Column(modifier) {
        failedGenerations.failedGenerations.forEach { failed ->
            AppText(failed.failedReason ?: stringResource(R.string.blueprint_generations_error_title), AppTheme.typography.body.small.normal, AppTheme.colors.text.secondary)
        }
    }
}

/** The run's failure, when no generation gave its own reason. */
@Composable
internal fun FailedGenerationBanner(failedGenerations: BlueprintExecutionGroup, modifier: Modifier = Modifier) {
    AppText(stringResource(R.string.blueprint_generations_error_title), AppTheme.typography.body.small.normal, AppTheme.colors.text.secondary, modifier)
}

/** The run's notes: the tokens refunded for it. */
@Composable
internal fun GroupNotes(group: BlueprintExecutionGroup, modifier: Modifier = Modifier) {
    Column(modifier) {
        group.summarizeNotes().forEach { note ->
            note.refundedTokens?.let { tokens ->
                AppText("${stringResource(R.string.purchase_confirmation_tokens_refunded_title)}: $tokens", AppTheme.typography.body.small.normal, AppTheme.colors.text.tertiary)
            }
        }
    }
}

/** The generation at [index] of a finished run; a tap sends OnGenerationClicked. */
@Composable
internal fun GenerationsGrid(
    modifier: Modifier,
    generations: List<Generation>,
    index: Int,
    blueprintExecutionGroup: BlueprintExecutionGroup,
    spacing: Dp,
    builder: (BlueprintAction) -> Unit,
    ownerCrypto: GenerationsContent,
) {
    val generation = generations.getOrNull(index) ?: return
    AsyncImage(
        model = generation.url,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.padding(vertical = spacing / 2).clickable { builder(OnGenerationClicked(generation.id)) },
    )
}

/** The placeholder of a generation still being made. */
@Composable
internal fun IconItem(spacing: Dp) {
    Box(Modifier.padding(spacing / 2).fillMaxWidth().aspectRatio(1f).background(AppTheme.colors.background.secondary))
}
