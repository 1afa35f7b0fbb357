/*
 * Holds a height, a horizontal padding and a text style token. withHorizontalPadding returns a new
 * instance with only the padding replaced and leaves the receiver unchanged.
 */
package app.ui.components

import typography.TextStyleToken

data class Size2(
    val height: androidx.compose.ui.unit.Dp,
    val horizontalPadding: androidx.compose.ui.unit.Dp,
    val textSize: TextStyleToken
) {
    fun withHorizontalPadding(horizontalPadding: androidx.compose.ui.unit.Dp): Size2 =
        Size2(
            height = height,
            horizontalPadding = horizontalPadding,
            textSize = textSize
        )

    override fun toString(): String =
        "Size(height=$height, horizontalPadding=$horizontalPadding, textSize=$textSize)"
}
