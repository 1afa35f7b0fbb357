/*
 * The design system's alert dialog under the package name "app.ui.common" that some screens import
 * it by: it forwards to app.ui.components.LeoAlertDialog.
 */
package app.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties

/** The alert dialog of app.ui.components, with the same slots and defaults. */
@Composable
fun LeoAlertDialog(
    @DrawableRes icon: Int? = null,
    title: @Composable () -> Unit,
    titleAlign: TextAlign? = null,
    properties: DialogProperties = DialogProperties(),
    text: (@Composable () -> Unit)? = null,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = app.ui.components.LeoAlertDialog(
    icon = icon,
    title = title,
    titleAlign = titleAlign,
    properties = properties,
    text = text,
    confirmButton = confirmButton,
    dismissButton = dismissButton,
    onDismissRequest = onDismissRequest,
    modifier = modifier,
)
