/*
 * Density implementation whose sp and dp conversions go through a FontConverter instead of
 * fontScale arithmetic.
 */
package app.density

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import fontscale.FontConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: FontConverter
) : Density {

    override fun TextUnit.toDp(): Dp {
        // Any non-Sp unit reaches error, which throws IllegalStateException.
        if (type == TextUnitType.Sp) {
            return Dp(this@DensityWithConverter.converter.convertSpToDp(value))
        }
        error("Only Sp can convert to Px")
    }

    override fun Dp.toSp(): TextUnit {
        // Result is always tagged as Sp.
        return TextUnit(
            this@DensityWithConverter.converter.convertDpToSp(value),
            TextUnitType.Sp
        )
    }
}
