/*
 * The moderation dialog of the image-generation screen (app.generation.GenerateScreenKt); written
 * plainly on Material 3 from the screen's calls.
 */
package app.moderation

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.core2.UiText

/**
 * The notice that moderation flagged a prompt: [title] and [message], and, when the dialog offers
 * it, a dispute button labelled [prompt] that reports the flagged [prompt] text to [onDispute].
 */
@Composable
fun ModerationDialog(
    title: UiText,
    message: UiText,
    prompt: UiText?,
    onDismiss: () -> Unit,
    onDispute: (UiText) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title.resolveComposable()) },
        text = { Text(message.resolveComposable()) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = prompt?.let { { TextButton(onClick = { onDispute(it) }) { Text(it.resolveComposable()) } } },
    )
}

