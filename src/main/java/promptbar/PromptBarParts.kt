/*
 * The prompt bar and the settings sheet of the video-generation screen (package promptbar, as it
 * imports them), written plainly with Material 3 from the screen's calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package promptbar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.leonardo.leonardo.R
import app.caldaza.CaldaZaNavEvent
import common.PromptSettings
import generate.GenerateState

/**
 * The bar under the screen: [referencePreview] and [attachments] above a row with the
 * [modelSelector], the [referenceControls] (shown when [showReferenceControls] or
 * [hasReferences]), a clear action ([onClear]) and the generate button (CaldaZaNavEvent.Generate,
 * off while [isGenerating]); [tooltip] tells why references are limited, and a progress line runs
 * while [isGenerating]. [generateState] and [onNavigate] are the screen's.
 */
@Composable
fun PromptBar(
    generateState: GenerateState,
    modelSelector: @Composable () -> Unit,
    showReferenceControls: Boolean,
    hasReferences: Boolean,
    referenceControls: @Composable () -> Unit,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    onClear: () -> Unit,
    tooltip: String?,
    isGenerating: Boolean,
    referencePreview: @Composable () -> Unit,
    attachments: @Composable () -> Unit,
) {
    Surface(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(8.dp)) {
            if (isGenerating) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            referencePreview()
            attachments()
            Row(verticalAlignment = Alignment.CenterVertically) {
                modelSelector()
                if (showReferenceControls || hasReferences) {
                    referenceControls()
                }
                TextButton(onClear) { Text(stringResource(android.R.string.cancel)) }
                TextButton({ onNavigate(CaldaZaNavEvent.Generate) }, enabled = !isGenerating) {
                    Text(stringResource(R.string.generate_button))
                }
            }
            if (tooltip != null) {
                Text(tooltip)
            }
        }
    }
}

/**
 * The prompt settings sheet; closing it runs [onDismiss]. [onSettingsChange] takes changed
 * settings; the sheet is given no current settings to change, so it offers none yet.
 */
@Composable
fun GenerationSettingsSheet(onDismiss: () -> Unit, onSettingsChange: (PromptSettings) -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        TextButton(onDismiss, Modifier.padding(16.dp)) { Text(stringResource(android.R.string.ok)) }
    }
}
