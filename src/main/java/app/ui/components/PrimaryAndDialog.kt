/*
 * The design system's primary button (an AppButton of the primary variant) and its dialog (a
 * Material alert dialog with an optional drawable icon in the theme's colours).
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme

/** A primary-variant [AppButton] at [size] that calls [onClick] and shows [content]. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = RoundedCornerShape(50),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = AppButton(modifier, size, ButtonVariant.Primary, shape, enabled, onClick, content)

/**
 * An alert dialog with [title], [text] and the [confirmButton] and [dismissButton] slots; its icon
 * is [icon], or else the [iconRes] drawable tinted in the theme's primary foreground, or none.
 */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    @DrawableRes iconRes: Int? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(),
) {
    val iconSlot = icon ?: iconRes?.let { res -> @Composable { AppIcon(res, AppTheme.colors.foreground.primary, null) } }
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = confirmButton,
        modifier = modifier,
        dismissButton = dismissButton,
        icon = iconSlot,
        title = title,
        text = text,
        containerColor = AppTheme.colors.surface.primary,
        properties = properties,
    )
}
