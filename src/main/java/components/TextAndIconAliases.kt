/*
 * The design system's text and icon under the package name "components" that some screens import
 * them by; each function forwards to app.ui.components.
 */
package components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme

/** Shows [text] in [style] and [color], as app.ui.components.LeoText does. */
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
) = app.ui.components.LeoText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap)

/** Shows styled [text] with its [inlineContent], as app.ui.components.AppText does. */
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
) = app.ui.components.AppText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap, inlineContent)

/** Shows [text] in [style] and [color], as app.ui.components.LeoText does. */
@Composable
fun LeoText(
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
) = app.ui.components.LeoText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap)

/** Shows styled [text] with its [inlineContent], as app.ui.components.AppText does. */
@Composable
fun LeoText(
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
) = app.ui.components.AppText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap, inlineContent)

/** Draws the drawable [iconRes] in [tint], as app.ui.components.icon does. */
@Composable
fun AppIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = app.ui.components.icon(iconRes, tint, contentDescription, modifier)

/** Draws the drawable [iconRes] in [tint], as app.ui.components.icon does. */
@Composable
fun LeoIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = app.ui.components.icon(iconRes, tint, contentDescription, modifier)
