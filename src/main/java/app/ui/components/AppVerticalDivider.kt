/*
 * The design system's vertical divider: Material 3's one-dp vertical line in the theme's primary
 * border colour, for separating items in a row.
 */
package app.ui.components

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** A one-dp vertical line in the theme's border colour, as tall as the row gives it. */
@Composable
fun AppVerticalDivider(modifier: Modifier = Modifier) {
    VerticalDivider(modifier = modifier, color = AppTheme.colors.border.primary)
}
