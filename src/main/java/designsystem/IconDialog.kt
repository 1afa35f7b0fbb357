/*
 * The design system's icon-headed alert dialog under the package name "designsystem" that the image and
 * video source prompts import it by; it forwards to app.ui3.IconDialog.
 */
package designsystem

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The alert dialog headed by the [icon] drawable, as app.ui3.IconDialog draws it: [title] and
 * [text] slots, [confirmButton] and the optional [dismissButton]; [onDismissRequest] runs on a tap
 * outside or a back press.
 */
@Composable
fun IconDialog(
    @DrawableRes icon: Int?,
    title: @Composable () -> Unit,
    onIconClick: () -> Unit = {},
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = app.ui3.IconDialog(icon, title, onIconClick, text, confirmButton, dismissButton, onDismissRequest, modifier)
