/*
 * The content slots of the blueprint overview's lowered composables: the image and video icons
 * drawn inline in the outputs line, the retry button's label, and the compact top bar's title,
 * back button, (empty) actions and the content under it. Each runs in the composition of the
 * composer it is given.
 */
@file:Suppress("UNCHECKED_CAST")

package app.blueprints.overview

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.icon

/** An output-type icon ([iconRes]) drawn inline in the outputs line, filling its placeholder. */
class OutputIconSlot(private val iconRes: Int) : (String, Composer, Int) -> Unit {
    override fun invoke(id: String, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppIcon(iconRes, AppTheme.colors.content.primary, null, Modifier.fillMaxSize())
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        /** The image icon of the outputs line. */
        val image = OutputIconSlot(R.drawable.ic_image)

        /** The video icon of the outputs line. */
        val video = OutputIconSlot(R.drawable.ic_video)
    }
}

/** The error view's retry button label, "Retry", in the medium semibold text style. */
class RetryLabelSlot : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppText(
                stringResource(R.string.blueprint_overview_error_retry),
                AppTheme.typography.text.medium.semibold,
                AppTheme.colors.content.primary,
            )
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The compact top bar's actions (a row slot: the second argument of DesignSystemEntries.F): the overview shows none. */
class NoActionsSlot : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}

/** The compact top bar's title: [title] in the large semibold text style. */
class TitleBarTitleSlot(private val title: String) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            AppText(title, AppTheme.typography.text.large.semibold, AppTheme.colors.content.primary)
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The compact top bar's back button, which calls [onBack]: its navigation icon (the fourth argument of DesignSystemEntries.F). */
class TitleBarBackSlot(private val onBack: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = onBack) {
                icon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, stringResource(R.string.general_back))
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** The content under the compact top bar: [content] in a column aligned by [alignment]. */
class TitleBarContentSlot(
    private val alignment: Alignment.Horizontal,
    private val content: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val column: @Composable () -> Unit = {
            Column(horizontalAlignment = alignment) { content.invoke(this, currentComposer, 0) }
        }
        (column as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

