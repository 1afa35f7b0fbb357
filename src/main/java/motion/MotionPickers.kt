/*
 * The motion-preset picker and notification banner of the video-generation screen (package
 * motion, as it imports them), written plainly with Material 3 from the screen's calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package motion

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.caldaza.MotionPresetUiModel

/**
 * Lists [presets] under [title] while [visible]; the [selected] one is shown bold. Presets can be
 * chosen only when [isUnlocked]; closing the sheet runs [onDismiss].
 */
@Composable
fun MotionPresetPicker(
    visible: Boolean,
    title: String,
    presets: List<MotionPresetUiModel>,
    selected: MotionPresetUiModel?,
    isUnlocked: Boolean,
    onDismiss: () -> Unit,
    onSelect: (MotionPresetUiModel) -> Unit,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text(title, Modifier.padding(16.dp), fontWeight = FontWeight.SemiBold)
        LazyColumn {
            items(presets) { preset ->
                Text(
                    preset.name,
                    Modifier.fillMaxWidth().clickable(enabled = isUnlocked) { onSelect(preset) }.padding(16.dp),
                    fontWeight = if (preset == selected) FontWeight.Bold else null,
                )
            }
        }
    }
}

/** Shows [messages] in a card while there are any; closing it runs [onDismiss]. */
@Composable
fun NotificationBanner(messages: List<String>?, onDismiss: () -> Unit) {
    if (messages.isNullOrEmpty()) return
    Card(Modifier.fillMaxWidth().padding(16.dp)) {
        messages.forEach { Text(it, Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        Row {
            TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
