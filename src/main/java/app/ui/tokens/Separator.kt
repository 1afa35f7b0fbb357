/*
 * A one-pixel horizontal rule between stacked blocks (the home screen puts one above its
 * get-started banner).
 */
package app.ui.tokens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * A full-width hairline in the theme's border colour, indented by [indent] dp at the start
 * (0f draws it edge to edge).
 */
@Composable
fun Separator(indent: Float, modifier: Modifier = Modifier) {
    HorizontalDivider(
        modifier = modifier.padding(start = indent.dp),
        thickness = Dp.Hairline,
        color = AppTheme.colors.border.primary,
    )
}
