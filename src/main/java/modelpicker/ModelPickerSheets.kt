/*
 * The model and preset sheets of the video-generation screen (package modelpicker, as it imports
 * them), written plainly with Material 3 from the screen's calls.
 */
@file:OptIn(ExperimentalMaterial3Api::class)
package modelpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.caldaza.CaldaZaContentState
import app.caldaza.CaldaZaUiEvent
import generate.Preset

/**
 * The model sheet of the screen. [state] holds only the chosen model and no list of models to
 * choose from, and no flag opens the sheet, so it draws nothing yet.
 */
@Composable
fun ModelPickerSheet(state: CaldaZaContentState, onEvent: (CaldaZaUiEvent) -> Unit) {
}

/**
 * Lists [presets] while [visible]; choosing one hands it and its position to [onSelect], and
 * closing the sheet runs [onDismiss].
 */
@Composable
fun PresetPickerSheet(
    visible: Boolean,
    presets: List<Preset>,
    onSelect: (Preset, Int) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    if (!visible) return
    ModalBottomSheet(onDismissRequest = onDismiss, modifier = modifier) {
        LazyColumn {
            itemsIndexed(presets) { index, preset ->
                Text(
                    preset.name,
                    Modifier.fillMaxWidth().clickable { onSelect(preset, index) }.padding(16.dp),
                )
            }
        }
    }
}
