/*
 * Small widgets of the design system under the package name "app.ui.widgets" that some screens
 * import them by: the themed progress indicator and the themed text.
 */
package app.ui.widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.theme.AppTheme
import app.ui.components.AppText

/** An indeterminate circular progress indicator in the theme's primary foreground colour. */
@Composable
fun LeoProgressIndicator(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier, color = AppTheme.colors.foreground.primary)
}

/** Shows [text] in [style] and [color], as the design system's AppText does. */
@Composable
fun Text(
    text: String,
    color: Color,
    style: TextStyle,
    modifier: Modifier = Modifier,
) = AppText(text, style, color, modifier)
