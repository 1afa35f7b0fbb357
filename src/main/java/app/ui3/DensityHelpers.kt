/*
 * Unit conversion at the current screen density. Moved out of UiHelpers.kt (same lines), which the
 * build leaves out while its other helpers need mending.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun dpToPx(dp: Dp): Float {
    val density = LocalDensity.current
    return with(density) { dp.toPx() }
}
