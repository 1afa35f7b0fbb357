/*
 * The blueprint overview's details, drawn under the top bar (or alone on wide screens): the
 * blueprint's thumbnail, name and description, what it generates and what it costs, and the
 * get-started button. Formerly kind 7 of the merged composable lambda a3.p_2, which the content
 * view builds from the state, the shared thumbnail painter and onEvent.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprints.overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.designsystem.state.SpacerMedium
import app.designsystem.state.SpacerSmall
import app.theme.AppTheme
import app.ui.components.AppButton
import app.ui.components.AppText
import app.ui.components.ButtonSize

/**
 * The details of [state]'s blueprint: [painter] is the thumbnail painter the backdrop shares, and
 * the get-started button sends [OnGetStarted] to [onEvent] while the state enables it. Nothing is
 * drawn while the state has no blueprint.
 */
class BlueprintOverviewDetails(
    private val state: Content,
    private val painter: Painter,
    private val onEvent: (Any?) -> Unit,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val details: @Composable () -> Unit = { Details() }
        (details as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Details() {
        val blueprint = state.overview ?: return
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.size(160.dp).clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.Crop,
        )
        SpacerMedium()
        AppText(
            blueprint.name,
            AppTheme.typography.text.large.semibold,
            AppTheme.colors.content.primary,
            textAlign = TextAlign.Center,
        )
        blueprint.description?.let { description ->
            SpacerSmall()
            AppText(
                description,
                AppTheme.typography.text.medium.regular,
                AppTheme.colors.content.secondary,
                textAlign = TextAlign.Center,
            )
        }
        SpacerSmall()
        OutputsRow(blueprint.numberOfImages, blueprint.numberOfVideos, currentComposer, 0)
        SpacerSmall()
        CostRow(blueprint.cost, currentComposer, 0)
        val buttonText = state.getStartedButtonText ?: return
        SpacerMedium()
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            size = ButtonSize(6.dp, 16.dp, null, 8.dp, 24.dp, 48.dp, AppTheme.typography.text.medium.semibold),
            enabled = state.getStartedEnabled,
            onClick = { onEvent(OnGetStarted) },
        ) {
            AppText(
                buttonText.resolveComposable(),
                AppTheme.typography.text.medium.semibold,
                AppTheme.colors.content.primary,
            )
        }
    }
}
