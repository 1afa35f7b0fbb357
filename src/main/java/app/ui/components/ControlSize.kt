/*
 * Bundles a control's height, horizontal padding and text style; its printed form is labelled
 * Size, not ControlSize.
 */
package app.ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class ControlSize(
    val height: Dp,
    val horizontalPadding: Dp,
    val textSize: TextStyle
) {
    override fun toString(): String =
        "Size(height=$height, horizontalPadding=$horizontalPadding, textSize=$textSize)"
}
