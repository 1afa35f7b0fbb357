/*
 * The design system's divider and switch under the names "AppDivider" and "AppSwitch" that some
 * screens import them by from this package: a themed horizontal line (1 dp, the primary border
 * colour, as AppComponentsKt.divider draws it) and LeoSwitch.
 */
package app.ui.components

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A horizontal line [thickness] thick in [color]. */
@Composable
fun AppDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 1.dp,
    color: Color = AppTheme.colors.border.primary,
) = HorizontalDivider(modifier, thickness, color)

/** The themed switch, [LeoSwitch], enabled unless [enabled] says otherwise. */
@Composable
fun AppSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = LeoSwitch(checked, modifier, enabled = enabled, onCheckedChange = onCheckedChange)
