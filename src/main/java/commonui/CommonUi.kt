/*
 * Shared pieces of the app's screens as lowered screens call them, with the composer passed by
 * hand: a confirm dialog, a video length as text, a placeholder background behind loading media
 * and the modifier that makes a node the source of a Haze blur.
 */
package commonui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.quasalor.formatDuration
import app.theme.AppTheme
import app.ui.components.AppDialog
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import java.util.Locale

@Suppress("UNCHECKED_CAST")
object CommonUi {

    /**
     * An alert dialog: [title] and [text] are its texts, [confirmButton] and [dismissButton] its
     * buttons, and [onDismissRequest] runs when it is dismissed outside the buttons. [icon] and
     * [properties] are not drawn when null.
     */
    @JvmStatic
    fun ConfirmDialog(
        icon: Function2<Composer, Int, Any?>?,
        title: Function2<Composer, Int, Any?>?,
        properties: Any?,
        text: Function2<Composer, Int, Any?>?,
        confirmButton: Function2<Composer, Int, Any?>,
        dismissButton: Function2<Composer, Int, Any?>?,
        onDismissRequest: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val dialog: @Composable () -> Unit = {
            AppDialog(
                onDismissRequest = onDismissRequest,
                confirmButton = confirmButton as @Composable () -> Unit,
                modifier = modifier,
                dismissButton = dismissButton as (@Composable () -> Unit)?,
                icon = icon as (@Composable () -> Unit)?,
                title = title as (@Composable () -> Unit)?,
                text = text as (@Composable () -> Unit)?,
            )
        }
        (dialog as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A video's length of [seconds], rounded up to tenths with an "s" appended, e.g. "2.1s". */
    @JvmStatic
    fun formatDuration(seconds: Double): String = formatDuration(seconds, Locale.getDefault())

    /**
     * [modifier], then [source] and [tag], over the theme's placeholder surface that shows while the
     * media loads.
     */
    @JvmStatic
    fun placeholderBackground(modifier: Modifier, source: Modifier, tag: Modifier, composer: Composer, defaults: Int): Modifier {
        val color: @Composable () -> androidx.compose.ui.graphics.Color = { AppTheme.colors.surface.primary }
        val background = (color as (Composer, Int) -> androidx.compose.ui.graphics.Color).invoke(composer, 0)
        return modifier.then(source).then(tag).background(background)
    }

    /** [modifier] made the source that Haze effects over [state] blur (hazeSource). */
    @JvmStatic
    fun hazeSourceModifier(modifier: Modifier, state: HazeState, composer: Composer, changed: Int): Modifier =
        modifier.hazeSource(state)
}
