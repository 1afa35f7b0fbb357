/*
 * Supplies the composable content for an animated-visibility block that shows the create-image
 * floating action button. Each composition resolves the label, reuses a remembered TaskAction as
 * the click handler, and builds a modifier chain from a Sentry tag plus a layout modifier derived
 * from the nav action and layout flags. The holder-built icon content and the modifier are then
 * passed to Fab together with the enabled flag and selection callback.
 */
package app.fentatra

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.generate.settings.TaskAction
import app.imagesource.FabStageState
import app.imagesource.PickerState
import app.ui.components.ComposeLambdaHolder
import app.ui.components.Fab
import io.sentry.compose.SentryModifier.sentryTag
import layout.NavAction
import layout.SessionHolder
import layout.layoutFlags
import layout.layoutModifier

/**
 * Implementing Function3 lets an instance stand in wherever a composable lambda taking the
 * visibility scope, a Composer and change flags is expected.
 */
class ImageSourceFabContent(
    val isEnabled: Boolean,
    val pritaZo: PritaZoGate,
    val imageSource: FabStageState,
    val onImageSelected: () -> Unit,
    val fabState: NavAction,
    val theme: PickerState,
    val navigator: MutableState<*>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    @Composable
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val fabLabel = stringResource(R.string.fab_create_image)
        // Keyed on pritaZo and imageSource, so the click handler keeps its identity across
        // recompositions and is rebuilt only when one of those two objects changes.
        val onClick = remember(
            pritaZo,
            imageSource
        ) {
            TaskAction(
                29,
                pritaZo,
                imageSource
            )
        }

        val sentryModifier = Modifier.sentryTag("ImageSourceFab")
        val sessionHolder = SessionHolder(
            p0 = fabState,
            p1 = layoutFlags
        )
        val layoutModifier = layoutModifier(
            companion = Modifier,
            params = sessionHolder
        )
        // Sentry tag comes first in the chain, so the layout modifier is applied after it.
        val finalModifier = sentryModifier.then(layoutModifier)
        Fab(
            label = fabLabel,
            enabled = isEnabled,
            onFabClick = onClick,
            imageSelected = onImageSelected,
            modifier = finalModifier,
            iconContent = ComposeLambdaHolder(
                p0 = theme,
                p1 = imageSource,
                p2 = navigator,
                p3 = 9
            )
        )
    }
}
