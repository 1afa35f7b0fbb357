/*
 * The info dialog the image-generation screen (app.generation.GenerateScreenKt) shows its
 * suspension notices in; written plainly on Material 3 from the screen's calls.
 */
package app.core2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.ui.dialog.DialogVariant

/**
 * A dialog with an icon, a title, a message and buttons. [onDismiss] runs when the user taps
 * outside it; [content] is drawn below the message when given.
 */
@Composable
fun InfoDialog(
    @DrawableRes icon: Int,
    title: @Composable () -> Unit,
    variant: DialogVariant,
    message: @Composable () -> Unit,
    buttons: @Composable () -> Unit,
    content: (@Composable () -> Unit)?,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = buttons,
        icon = { Icon(painterResource(icon), null) },
        title = title,
        text = {
            Column {
                message()
                content?.invoke()
            }
        },
    )
}
