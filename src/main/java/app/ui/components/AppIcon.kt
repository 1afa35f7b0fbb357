/*
 * The design system's icon: icon draws a drawable resource tinted with one color, and AppIcon is
 * the name most screens call it by.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Draws the drawable [iconRes] in [tint]; [contentDescription] is read by accessibility services,
 * null for a decorative icon.
 */
@Composable
fun AppIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = icon(iconRes, tint, contentDescription, modifier)

/** Draws the drawable [iconRes] in [tint]; a null [contentDescription] marks it decorative. */
@Composable
fun icon(
    iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier
) = Icon(
    painter = painterResource(iconRes),
    contentDescription = contentDescription,
    modifier = modifier,
    tint = tint
)

/** Draws the drawable [iconRes] in [tint], as [icon] does; the name many screens call it by. */
@Composable
fun LeoIcon(
    @DrawableRes iconRes: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) = icon(iconRes, tint, contentDescription, modifier)
