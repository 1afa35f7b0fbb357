/*
 * AppButton as the More screen calls it: with its size under the parameter name "sizing", or with
 * no size at all (the 40dp size), and ButtonSizing, which builds a ButtonSize from whole-dp values.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** A [ButtonSize] from its paddings and sizes in whole dp ([iconToTextSpacing] may be absent). */
fun ButtonSizing(
    horizontalTextPadding: Int,
    buttonEdgeHorizontalPaddingForText: Int,
    iconToTextSpacing: Int?,
    iconPadding: Int,
    iconSize: Int,
    minimumButtonSize: Int,
    textStyle: TextStyle,
): ButtonSize = ButtonSize(
    horizontalTextPadding.dp,
    buttonEdgeHorizontalPaddingForText.dp,
    iconToTextSpacing?.dp,
    iconPadding.dp,
    iconSize.dp,
    minimumButtonSize.dp,
    textStyle,
)

/**
 * [AppButton] at [sizing], by default 40dp tall with the medium-weight medium body text. The shape
 * comes before the size here, so a call passing a size second still means the other AppButton.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(50),
    sizing: ButtonSize = ButtonSizing(4, 12, null, 8, 24, 40, AppTheme.typography.body.medium.medium),
    variant: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    AppButton(
        modifier = modifier,
        size = sizing,
        variant = variant,
        shape = shape,
        enabled = enabled,
        onClick = onClick,
        content = content,
    )
}
