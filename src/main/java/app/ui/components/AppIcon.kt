/*
 * The design system's icon: draws a drawable resource tinted with one color.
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
) {
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = modifier,
        tint = tint,
    )
}
