/*
 * Holds a height, a horizontal padding and a text style. equals and toString treat the two floats
 * as Dp values.
 */
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle

class SizeInfo(
    val height: Float,
    val horizontalPadding: Float,
    val textSize: TextStyle
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SizeInfo) {
            return false
        }
        // Floats are compared through Dp wrappers, and hashCode below hashes the raw floats, so
        // values that are equal here also hash alike.
        return Dp(this.height) == Dp(other.height) && Dp(this.horizontalPadding) == Dp(other.horizontalPadding) && this.textSize == other.textSize
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over height, then padding, then the text style.
        val floatHash = (this.height.hashCode() * 31) + this.horizontalPadding.hashCode()
        return (floatHash * 31) + this.textSize.hashCode()
    }

    override fun toString(): String {
        return "Size(height=" + Dp(this.height) + ", horizontalPadding=" + Dp(this.horizontalPadding) + ", textSize=" + this.textSize + ")"
    }

    companion object {
        @JvmStatic
        fun withHorizontalPadding(size: SizeInfo, horizontalPadding: Float): SizeInfo {
            return SizeInfo(size.height, horizontalPadding, size.textSize)
        }
    }
}
