/*
 * The confirmation dialog of the video-generation screen (package dialogs, as it imports it).
 */
@file:JvmName("CaldaZaConfirmationDialogKt")
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** Asks [title]/[message]; confirming hands [id] to [onAction], cancelling runs [onDismiss]. */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    id: String,
    onDismiss: () -> Unit,
    onAction: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton({ onAction(id) }) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
