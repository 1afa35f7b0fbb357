/*
 * The design system's outlined button under the name the More screen calls: AppButton in its
 * outlined (tertiary) variant at the 40dp size the screen's other buttons use.
 */
package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * An outlined button calling [onClick], its [content] laid out in a row; 40dp tall, with the
 * medium-weight medium body text.
 */
@Composable
fun AppOutlinedButton(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(50),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    AppButton(
        modifier = modifier,
        size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.medium),
        variant = ButtonVariant.Tertiary,
        shape = shape,
        enabled = enabled,
        onClick = onClick,
        content = content,
    )
}
