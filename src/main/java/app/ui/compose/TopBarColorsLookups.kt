/*
 * Material 3's top app bar colours as the lowered screens ask for them, with the composer passed
 * by hand: c(containerColor, titleContentColor) is TopAppBarDefaults.topAppBarColors.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Top app bar colour look-ups under the lowered screens' short names. */
object TopBarColorsLookups {
    /** The bar's colours on [containerColor] with its title in [titleContentColor] (topAppBarColors). */
    @JvmStatic
    fun c(containerColor: Color, titleContentColor: Color, composer: Composer, changed: Int): TopAppBarColors {
        val colors: @Composable () -> TopAppBarColors = {
            TopAppBarDefaults.topAppBarColors(containerColor = containerColor, titleContentColor = titleContentColor)
        }
        return (colors as (Composer, Int) -> TopAppBarColors).invoke(composer, 0)
    }
}
