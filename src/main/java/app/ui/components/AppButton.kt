/*
 * The design system's button: a Material button sized by a ButtonSize and colored by its
 * ButtonVariant from the theme. The size's text style is provided to the content, and its minimum
 * size replaces Material's minimum touch target.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * A button of [variant] at [size] that calls [onClick]; [content] is laid out in a row in the
 * size's text style. A disabled button takes the theme's disabled surface and foreground.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    variant: ButtonVariant = ButtonVariant.Primary,
    shape: Shape = RoundedCornerShape(50),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = AppTheme.colors
    val (container, foreground) = when (variant) {
        ButtonVariant.Primary -> colors.cta.default to colors.cta.foreground
        ButtonVariant.Secondary -> colors.interactive.secondary.default to colors.foreground.primary
        ButtonVariant.Tertiary -> colors.interactive.tertiary.default to colors.foreground.primary
        ButtonVariant.Destructive -> colors.surface.status.error.bold to colors.foreground.onStatus
        ButtonVariant.DestructiveSecondary ->
            colors.surface.status.error.subtle to colors.foreground.status.error.default
        ButtonVariant.Borderless -> Color.Transparent to colors.foreground.primary
    }
    // Only the tertiary button is outlined.
    val border = if (variant == ButtonVariant.Tertiary) BorderStroke(1.dp, colors.border.primary) else null
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides size.minimumButtonSize) {
        Button(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minHeight = size.minimumButtonSize),
            enabled = enabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = container,
                contentColor = foreground,
                disabledContainerColor = colors.surface.disabled,
                disabledContentColor = colors.foreground.disabled,
            ),
            border = border,
            contentPadding = PaddingValues(horizontal = size.buttonEdgeHorizontalPaddingForText),
        ) {
            ProvideTextStyle(size.textStyle) { content() }
        }
    }
}
