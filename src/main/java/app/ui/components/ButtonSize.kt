package app.ui.components

import androidx.compose.ui.text.TextStyle as s_2
import androidx.compose.ui.unit.Dp as f_2
import androidx.compose.ui.unit.dp

data class ButtonSize(
    val horizontalTextPadding: f_2,
    val buttonEdgeHorizontalPaddingForText: f_2,
    val iconToTextSpacing: f_2?,
    val iconPadding: f_2,
    val iconSize: f_2,
    val minimumButtonSize: f_2,
    val textStyle: s_2
) {
    /** The same sizes given in whole dp, as the sign-up screens write them. */
    constructor(
        horizontalTextPadding: Int,
        buttonEdgeHorizontalPaddingForText: Int,
        iconToTextSpacing: Int?,
        iconPadding: Int,
        iconSize: Int,
        minimumButtonSize: Int,
        textStyle: s_2,
    ) : this(
        horizontalTextPadding.dp,
        buttonEdgeHorizontalPaddingForText.dp,
        iconToTextSpacing?.dp,
        iconPadding.dp,
        iconSize.dp,
        minimumButtonSize.dp,
        textStyle,
    )

    /**
     * Prints under the name LeoButtonSize. Each size prints as a Dp, while iconToTextSpacing prints
     * "null" when absent.
     */
    override fun toString(): String {
        return "LeoButtonSize(horizontalTextPadding=" + (horizontalTextPadding) + ", buttonEdgeHorizontalPaddingForText=" + (buttonEdgeHorizontalPaddingForText) + ", iconToTextSpacing=" + iconToTextSpacing + ", iconPadding=" + (iconPadding) + ", iconSize=" + (iconSize) + ", minimumButtonSize=" + (minimumButtonSize) + ", textStyle=" + textStyle + ")"
    }
}
