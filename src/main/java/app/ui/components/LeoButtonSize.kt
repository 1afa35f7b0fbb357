/*
 * Groups the padding, spacing, icon, minimum-size and text-style values that describe one button
 * size, with no behaviour.
 */
package app.ui.components

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class LeoButtonSize(
    val horizontalTextPadding: Dp,
    val buttonEdgeHorizontalPaddingForText: Dp,
    val iconToTextSpacing: Dp?,
    val iconPadding: Dp,
    val iconSize: Dp,
    val minimumButtonSize: Dp,
    val textStyle: TextStyle
)
