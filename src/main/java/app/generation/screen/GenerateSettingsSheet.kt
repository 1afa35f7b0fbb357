/*
 * The image screen's settings sheet (app.generation.GenerateScreenKt), as
 * SettingsBottomSheet (app/compose/screen/GenerateSettingsKt.kt, whose other fields and design
 * system are another version's and stay out) lays it out: the title, the elements section (the
 * added elements, each opening its editor or removed, and the add button) and the advanced
 * settings' fixed seed, its switch and field as the tree's FixedSeedField (app/ui/chip) draws them.
 * Written plainly on Material 3, as the screen's other parts; each control sends the settings event
 * the view model takes.
 */
package app.generation.screen

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.domain.models.ElementDomain
import app.generation.AvailableStatus
import app.generation.ContentState
import app.generation.GenerateUiEvent
import app.generation.OnElementClicked
import app.generation.OnFixedSeedChanged
import app.generation.OnFixedSeedEnabled
import app.generation.OnInfoSheetClosed
import app.generation.OnModelInfoClicked
import app.generation.OnRemoveElement
import garvinia.ItemSpec
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompact

/**
 * The sheet, while [ContentState.showSettingsSheet]; closing it sends OnInfoSheetClosed. The
 * elements section shows while elements are added or the model takes them; the advanced settings
 * while the model has a fixed seed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsBottomSheet(state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    if (!state.showSettingsSheet) return
    // A wider window opens an element's editor as a dialog, as OpenEditElement asks.
    val isAtLeastMedium = !isCompact(LocalWindowSizeClass.current)
    ModalBottomSheet(onDismissRequest = { onEvent(OnInfoSheetClosed) }) {
        Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(stringResource(R.string.generate_settings_title))
            val canAddElements = state.elementsAvailabilityState == AvailableStatus
            if (state.addedElements.isNotEmpty() || canAddElements) {
                // The add button opens the elements picker for the model (the view model's OnModelInfoClicked).
                ElementsSection(
                    state.addedElements,
                    canAddElements,
                    onAdd = { onEvent(OnModelInfoClicked) },
                    onElementClick = { onEvent(OnElementClicked(it, isAtLeastMedium)) },
                    onRemove = { onEvent(OnRemoveElement(it)) },
                )
            }
            if (state.settings.showFixedSeed) {
                AdvancedSettingsContent(state, onEvent)
            }
        }
    }
}

/**
 * The elements section: its title, a chip per added element (a tap sends [onElementClick], its
 * remove button [onRemove]) and, last, the add button, enabled while [canAddElements].
 */
@Composable
fun ElementsSection(
    addedElements: List<ItemSpec>,
    canAddElements: Boolean,
    onAdd: () -> Unit,
    onElementClick: (ElementDomain) -> Unit,
    onRemove: (ElementDomain) -> Unit,
) {
    Text(stringResource(R.string.generate_settings_elements_title))
    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
        items(addedElements) { added ->
            val element = added.model as ElementDomain
            AssistChip(
                onClick = { onElementClick(element) },
                label = { Text(added.title) },
                trailingIcon = {
                    IconButton({ onRemove(element) }, Modifier.size(24.dp)) {
                        Icon(painterResource(R.drawable.ic_cancel_01), stringResource(R.string.accessibility_remove))
                    }
                },
            )
        }
        item { AddElementButton(canAddElements, onAdd) }
    }
}

/** The add-element button; disabled, it says the model takes no elements. */
@Composable
fun AddElementButton(enabled: Boolean, onClick: () -> Unit) {
    IconButton(onClick, enabled = enabled) {
        Icon(painterResource(R.drawable.ic_plus_sign), stringResource(R.string.generate_settings_elements_add_content_description))
    }
    if (!enabled) Text(stringResource(R.string.generate_settings_elements_not_compatible))
}

/**
 * The advanced settings' fixed seed: its switch (OnFixedSeedEnabled) and, while it is on, the seed
 * field (each edit sent as OnFixedSeedChanged), with the hint, or the error the view model gives.
 */
@Composable
fun AdvancedSettingsContent(state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    val settings = state.settings
    Text(stringResource(R.string.generate_advanced_settings_title))
    // The whole row toggles the switch.
    Row(Modifier.toggleable(settings.fixedSeedEnabled) { onEvent(OnFixedSeedEnabled(it)) }, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(R.string.info_sheet_seed), Modifier.weight(1f))
        Switch(settings.fixedSeedEnabled, null)
    }
    if (settings.fixedSeedEnabled) {
        val field = settings.fixedSeedFieldState
        val error = (field.fieldStateResult as? app.api.TextFieldError)?.errorText
        OutlinedTextField(
            field.text,
            { onEvent(OnFixedSeedChanged(it)) },
            Modifier.fillMaxWidth(),
            singleLine = true,
            placeholder = { Text(stringResource(R.string.generate_advanced_settings_fixed_seed_hint)) },
            isError = error != null,
            supportingText = error?.let { { Text(it.resolveComposable()) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        )
    }
}
