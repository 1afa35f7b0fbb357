/*
 * The sheets and overlays drawn over the image-generation screen (app.generation.GenerateScreenKt),
 * which the tree holds under no other name; written plainly on Material 3 from the screen's calls.
 */
package app.generate.sheets

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gartetix.ui.GarteTixContentUiState
import app.generation.ContentState
import app.generation.GenerateUiEvent

/**
 * The screen's sheets: the presets sheet while [GarteTixContentUiState.showPresetsSheet], listing
 * the selectable presets (a tap reports the preset), and the token info sheet while
 * [GarteTixContentUiState.showTokenInfoBottomSheet], showing the token balance.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GenerateSheets(state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    val input = state.garteTixState
    if (input.showPresetsSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(GenerateUiEvent.OnDismissPresetsSheet) }) {
            LazyColumn {
                items(input.selectablePresets) { preset ->
                    ListItem(
                        headlineContent = { Text(preset.name) },
                        supportingContent = preset.description?.let { { Text(it) } },
                        modifier = Modifier.clickable { onEvent(GenerateUiEvent.OnPresetSelected(preset)) },
                    )
                }
            }
        }
    }
    if (input.showTokenInfoBottomSheet) {
        ModalBottomSheet(onDismissRequest = { onEvent(GenerateUiEvent.OnDismissTokenInfoSheet) }) {
            Column(Modifier.padding(16.dp)) {
                input.displayTokens?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                input.tokenInfoState?.let { info ->
                    Text("${info.fastTokens} + ${info.rolloverTokens} + ${info.topUpTokens}")
                }
            }
        }
    }
}

/**
 * What the screen draws over its content: the relaxed-generation notice while
 * [GarteTixContentUiState.showRelaxedGenerationModal] (closing it reports the dismissal).
 */
@Composable
fun GenerateOverlays(state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    val input = state.garteTixState
    if (input.showRelaxedGenerationModal) {
        AlertDialog(
            onDismissRequest = { onEvent(GenerateUiEvent.OnDismissRelaxedGeneration) },
            text = { Text(stringResource(R.string.generate_prompt_relaxed_button_text)) },
            confirmButton = {
                TextButton(onClick = { onEvent(GenerateUiEvent.OnDismissRelaxedGeneration) }) {
                    Text(stringResource(android.R.string.ok))
                }
            },
        )
    }
}

