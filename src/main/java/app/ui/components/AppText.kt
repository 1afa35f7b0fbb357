/*
 * The design system's text: a themed Text that takes one of the theme's text styles and a color,
 * and drops any shadow the style carries. Defaults are the theme's medium body text in the primary
 * foreground color.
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

/**
 * Shows [text] in [style] and [color]. Lines are cut with an ellipsis only when [maxLines] or the
 * layout limits them.
 */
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
        style = style.copy(shadow = null),
    )
}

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
