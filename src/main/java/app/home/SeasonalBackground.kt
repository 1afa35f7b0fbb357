/*
 * Size of the seasonal blueprints section's background glow on the home screen.
 */
package app.home

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Height of the band at the top of the section that the two seasonal glows fill. */
val SeasonalBlueprintsGradientHeight: Dp = 420.dp
