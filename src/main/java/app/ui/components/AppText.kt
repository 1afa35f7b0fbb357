/*
 * The design system's text: LeoText, a themed Text that takes one of the theme's text styles and a
 * color and drops any shadow the style carries, and AppText, the name most screens call it by, with
 * the theme's medium body text in the primary foreground color as defaults.
 */
package app.ui.components

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme
import typography.LeoTextStyle
import typography.textStyle

/** Shows [text] in [style] and [color], as [LeoText] does. */
@Composable
fun AppText(
    text: String,
    style: TextStyle = AppTheme.typography.text.m.normal,
    color: Color = AppTheme.colors.foreground.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
) = LeoText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap)

/**
 * Shows styled [text], with [inlineContent] standing in for its inline placeholders; otherwise as
 * the plain-string [AppText].
 */
@Composable
fun AppText(
    text: AnnotatedString,
    style: TextStyle = AppTheme.typography.text.m.normal,
    color: Color = AppTheme.colors.foreground.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        style = style.copy(shadow = null),
    )
}

/**
 * LeoText — themed text that takes its style from a [LeoTextStyle].
 *
 * @param text Text content.
 * @param leoTextStyle Style whose text style is applied without shadow.
 * @param color Foreground color.
 * @param modifier Optional [Modifier].
 * @param textAlign Optional text alignment.
 * @param minLines Minimum number of lines.
 * @param maxLines Maximum number of lines.
 * @param overflow Text overflow handling.
 * @param textDecoration Optional text decoration.
 * @param softWrap Whether lines break at soft line breaks; false keeps the text on one line.
 */
@Composable
fun LeoText(
    text: String,
    leoTextStyle: LeoTextStyle,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    textDecoration: TextDecoration? = null,
    softWrap: Boolean = true,
) {
    // Ellipsis only shows when maxLines or the layout limits the text. With the default
    // Int.MAX_VALUE, lines are not cut.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textDecoration = textDecoration,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = leoTextStyle.textStyle.copy(shadow = null)
    )
}
