/*
 * The modifier factories that the lowered composable bodies of this package call in their
 * compiled form (receiver first, sizes as plain numbers), handed to Compose's own modifiers.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** Compose modifiers in the compiled form that lowered composable bodies use. */
object LoweredModifierCalls {

    /**
     * [modifier] padded by the four sides, each given in dp as a number or a [Dp]; the sides whose
     * bit is set in [defaultMask] (1 start, 2 top, 4 end, 8 bottom) take the default of 0 dp.
     */
    @JvmStatic
    fun padding(modifier: Modifier, start: Any, top: Any, end: Any, bottom: Any, defaultMask: Int): Modifier =
        modifier.padding(
            if (defaultMask and 1 != 0) Dp(0f) else toDp(start),
            if (defaultMask and 2 != 0) Dp(0f) else toDp(top),
            if (defaultMask and 4 != 0) Dp(0f) else toDp(end),
            if (defaultMask and 8 != 0) Dp(0f) else toDp(bottom),
        )

    /** [size] as a [Dp]: a Dp as it is, a number as that many dp. */
    private fun toDp(size: Any): Dp = if (size is Dp) size else Dp((size as Number).toFloat())

    /** [modifier] padded by [insets] (windowInsetsPadding). */
    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** [modifier] filling [fraction] of the available width (fillMaxWidth). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** [modifier] with a border [width] dp wide in [color], following [shape] (border). */
    @JvmStatic
    fun border(modifier: Modifier, width: Int, color: Color, shape: Shape): Modifier =
        modifier.border(Dp(width.toFloat()), color, shape)
}
