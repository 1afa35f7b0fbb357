/*
 * The design system's text and icon under the names that some screens import them by from this
 * package: "Text", "renderText" and "styledText" (text, style and colour first), "Icon" and
 * "tintedIcon" (drawable, tint and description first); each forwards to AppText or LeoIcon.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.theme.AppTheme

/** Shows [text] in [style] and [color], as [AppText] does. */
@Composable
fun Text(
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
) = AppText(text, style, color, modifier, textAlign, minLines, maxLines, overflow, textDecoration, softWrap)

/** Draws the drawable [iconRes] in [tint], as [LeoIcon] does. */
@Composable
fun Icon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = LeoIcon(iconRes, tint, contentDescription, modifier)

/** Shows [text] in [style] and [color], as [AppText] does. */
@Composable
fun renderText(
    text: String,
    style: TextStyle = AppTheme.typography.text.m.normal,
    color: Color = AppTheme.colors.foreground.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = AppText(text, style, color, modifier, textAlign, minLines, maxLines, overflow)

/** Shows [text] in [style] and [color], as [AppText] does. */
@Composable
fun styledText(
    text: String,
    style: TextStyle = AppTheme.typography.text.m.normal,
    color: Color = AppTheme.colors.foreground.primary,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = AppText(text, style, color, modifier, textAlign, minLines, maxLines, overflow)

/** Draws the drawable [res] in [tint], as [LeoIcon] does. */
@Composable
fun tintedIcon(
    @DrawableRes res: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = LeoIcon(res, tint, contentDescription, modifier)
