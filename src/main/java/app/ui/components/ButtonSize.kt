package app.ui.components

import app.adapters.s_2
import ub.f_2

data class ButtonSize(
    val horizontalTextPadding: Float,
    val buttonEdgeHorizontalPaddingForText: Float,
    val iconToTextSpacing: f_2?,
    val iconPadding: Float,
    val iconSize: Float,
    val minimumButtonSize: Float,
    val textStyle: s_2
) {
    /**
     * Prints under the name LeoButtonSize. Each Float goes through f_2.b, while iconToTextSpacing
     * uses its own toString and prints "null" when absent.
     */
    override fun toString(): String {
        return "LeoButtonSize(horizontalTextPadding=" + f_2.b(horizontalTextPadding) + ", buttonEdgeHorizontalPaddingForText=" + f_2.b(buttonEdgeHorizontalPaddingForText) + ", iconToTextSpacing=" + iconToTextSpacing + ", iconPadding=" + f_2.b(iconPadding) + ", iconSize=" + f_2.b(iconSize) + ", minimumButtonSize=" + f_2.b(minimumButtonSize) + ", textStyle=" + textStyle + ")"
    }
}
