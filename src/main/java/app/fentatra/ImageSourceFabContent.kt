/*
 * Supplies the composable content for an animated-visibility block that shows the create-image
 * floating action button. Each composition resolves the label, reuses a remembered TaskAction as
 * the click handler, and builds a modifier chain from a Sentry tag plus the window insets' padding
 * (their horizontal sides). The holder-built menu content and the modifier are then passed to the
 * FAB together with the menu-shown flag and dismiss callback.
 */
package app.fentatra

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.generate.settings.TaskAction
import app.imagesource.ImageSourcePickerViewModel
import app.imagesource.PickerState
import app.pritazo.PritaZoGate
import app.ui.components.ComposeLambdaHolder
import app.ui.components.FabComponents
import io.sentry.compose.SentryModifier.sentryTag

/**
 * Implementing Function3 lets an instance stand in wherever a composable lambda taking the
 * visibility scope, a Composer and change flags is expected.
 */
class ImageSourceFabContent(
    val isEnabled: Boolean,
    val pritaZo: PritaZoGate,
    val imageSource: ImageSourcePickerViewModel,
    val onImageSelected: () -> Unit,
    val fabState: WindowInsets,
    val theme: PickerState,
    val navigator: State<*>
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        val body: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    /** The FAB itself. */
    @Composable
    private fun Content() {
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
        val layoutModifier = Modifier.windowInsetsPadding(fabState.only(WindowInsetsSides.Horizontal))
        // Sentry tag comes first in the chain, so the layout modifier is applied after it.
        val finalModifier = sentryModifier.then(layoutModifier)
        FabComponents.LeoFab(
            fabLabel,
            isEnabled,
            onClick,
            onImageSelected,
            finalModifier,
        ) {
            ComposeLambdaHolder(theme, imageSource, navigator, 9).invoke(currentComposer, 0)
        }
    }
}
