/*
 * The design system's primary button and dialog under the package name "designsystem" that some screens
 * import them by; each function forwards to app.ui.components.
 */
package designsystem

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import app.ui.components.ButtonSize

/** The primary button, as app.ui.components.PrimaryButton draws it. */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    size: ButtonSize,
    shape: Shape = RoundedCornerShape(50),
    enabled: Boolean = true,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.components.PrimaryButton(modifier, size, shape, enabled, onClick, content)

/** The alert dialog, as app.ui.components.AppDialog draws it. */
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
) = app.ui.components.AppDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, iconRes, title, text, properties)
