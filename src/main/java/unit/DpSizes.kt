/*
 * Dp sizes and values in the unboxed form lowered code handles them: a Dp is its Float value.
 */
package unit

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize

/** The two dimensions of a DpSize, as Float dp values. */
object DpSizes {
    /** [size]'s width in dp. */
    @JvmStatic
    fun width(size: DpSize): Float = size.width.value

    /** [size]'s height in dp. */
    @JvmStatic
    fun height(size: DpSize): Float = size.height.value
}

/** Comparison of Dp values given as their Float values (Dp.compareTo). */
object Dps {
    /** Negative, zero or positive as [a] is below, equal to or above [b]. */
    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.compareTo(b)

    /** [value] as Dp.toString writes it ("12.0.dp", or "Dp.Unspecified"). */
    @JvmStatic
    fun format(value: Float): String = androidx.compose.ui.unit.Dp(value).toString()
}

/** [size] in pixels converted to dp with this density (Density's Size.toDpSize). */
fun Density.toDpSize(size: Size): DpSize = with(this) { size.toDpSize() }
