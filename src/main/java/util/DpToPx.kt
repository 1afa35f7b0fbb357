/*
 * A dimension in pixels of the current screen, under the name the guidance tile and the image
 * components import from this package.
 */
package util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This dimension in pixels, at the composition's current density. */
@Composable
fun Dp.dpToPx(): Float = with(LocalDensity.current) { toPx() }
