/*
 * The minified name under which lowered callers reach SizeKt of Compose foundation layout: the
 * size modifiers, with dp values passed as plain floats as compiled code passes them.
 */
package c9

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** SizeKt under its minified name. */
object r2_2 {

    /** The modifier sizing to [size] dp both ways (size). */
    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** The modifier sizing the width to [width] dp (width). */
    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** The modifier sizing the height to [height] dp (height). */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** The modifier giving the content at least [minWidth] by [minHeight] dp (defaultMinSize). */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /**
     * The modifier measuring the content at its own height, placed by [align] (centred when null,
     * as bit 1 of [defaults] leaves it) (wrapContentHeight).
     */
    @JvmStatic
    fun s(modifier: Modifier, align: Alignment.Vertical?, defaults: Int): Modifier =
        modifier.wrapContentHeight(align ?: Alignment.CenterVertically)
}
