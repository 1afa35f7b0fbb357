/*
 * The upsell sheet of the video-generation screen (package upsell, as it imports it), written
 * plainly with Material 3 from the screen's calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package upsell

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** Where an upsell was opened from. */
enum class UpsellSource { VIDEO_GEN }

/** What the user chose on the upsell sheet. */
enum class UpsellAction { Upgrade }

/**
 * Offers an upgrade, opened from [source]; accepting hands [UpsellAction.Upgrade] to [onAction]
 * and closing runs [onDismiss]. [title] and [message] replace the default texts when set.
 */
@Composable
fun UpsellSheet(
    source: UpsellSource,
    onDismiss: () -> Unit,
    onAction: (UpsellAction) -> Unit,
    title: String?,
    message: String?,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        if (title != null) Text(title, Modifier.padding(16.dp))
        if (message != null) Text(message, Modifier.padding(16.dp))
        TextButton({ onAction(UpsellAction.Upgrade) }, Modifier.padding(16.dp)) {
            Text(stringResource(android.R.string.ok))
        }
    }
}
