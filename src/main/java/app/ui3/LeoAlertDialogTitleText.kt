/*
 * LeoAlertDialogDefaults.Title and Content in the compiled form that lowered dialog slots call them
 * by: the text, style, colour and alignment as plain values, then the composer, the changed flags
 * and the mask of arguments left at their defaults.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.theme.AppTheme

/**
 * Draws [LeoAlertDialogDefaults.Title] with [composer]. In [defaults], bit 2 leaves [style] at
 * Title's default, bit 4 [color] (a packed Color) and bit 8 [textAlign] (TextAlign's value, 1 Left to
 * 6 End).
 */
fun LeoAlertDialogDefaults.titleText(
    text: String,
    style: TextStyle?,
    color: Long,
    textAlign: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    runWithComposer(composer, changed) {
        Title(
            text = text,
            style = if (defaults and 2 != 0 || style == null) AppTheme.typography.heading.medium.semibold else style,
            color = if (defaults and 4 != 0) AppTheme.colors.text.primary else Color(color.toULong()),
            textAlign = if (defaults and 8 != 0) TextAlign.Start else TextAlign.values()[textAlign - 1],
        )
    }
}

/**
 * Draws [LeoAlertDialogDefaults.Content] with [composer]; [defaults] as for [titleText], with
 * Content's own defaults.
 */
fun LeoAlertDialogDefaults.contentText(
    text: String,
    style: TextStyle?,
    color: Long,
    textAlign: Int,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    runWithComposer(composer, changed) {
        Content(
            text = text,
            style = if (defaults and 2 != 0 || style == null) AppTheme.typography.body.medium.regular else style,
            color = if (defaults and 4 != 0) AppTheme.colors.text.secondary else Color(color.toULong()),
            textAlign = if (defaults and 8 != 0) TextAlign.Start else TextAlign.values()[textAlign - 1],
        )
    }
}

/** Runs [content] in [composer]'s composition, carrying over only the force flag of [changed]. */
@Suppress("UNCHECKED_CAST")
private fun runWithComposer(composer: Composer, changed: Int, content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(composer, changed and 1)
}
