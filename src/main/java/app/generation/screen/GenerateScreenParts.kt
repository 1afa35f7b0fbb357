/*
 * The parts of the image-generation screen (app.generation.GenerateScreenKt) that its first import
 * lines name in no other package: the top bar's title, navigation icon and actions, the bottom bar
 * and the body (which place the inputs by window size), and the inputs' header, reference row and
 * footer. Each draws what it is given from the screen's state and reports the user's actions
 * through the callbacks it is given; written plainly on Material 3 from the screen's calls.
 */
package app.generation.screen

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.generation.OnSecondaryActionClicked
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.gartetix.ui.GarteTixContentUiState
import app.gartetix.ui.GarteTixSettingsUiState
import app.gartetix.ui.OnGenerationGroupDeleteAll
import app.gartetix.ui.OnGenerationGroupReusePrompt
import app.gartetix.ui.OnGenerationGroupUpdateVisibility
import app.gartetix.ui.OnNegativePromptChanged
import app.gartetix.ui.OnNegativePromptEnabled
import app.gartetix.ui.OnPrivateModeEnabled
import app.gartetix.ui.OnQualityModeSelected
import app.format.HighPriority
import app.format.LowPriority
import app.format.MediumPriority
import app.gartetix.ui.OnGenerationModeSelected
import app.format.FastMode
import app.format.UltraQuality
import app.gartetix.ui.DownloadClicked
import app.gartetix.ui.ShareClicked
import app.gartetix.ui.OnPresetsClicked
import app.gartetix.ui.OnReferenceRemoved
import app.gartetix.ui.OnStyleClicked
import app.generation.AddMoreButton
import app.generation.ContentState
import app.generation.GenerateInputs
import app.generation.GenerateUiEvent
import app.generation.OnCommonUiEvent
import app.generation.DynamicOption
import app.generation.OnAspectRatioSelected
import app.generation.OnImageResolutionSelected
import app.generation.OnInfoSheetOpened
import app.generation.OnNumberOfImagesSelected
import app.generation.OnPhotoRealToggled
import app.generation.OnTilingToggled
import app.generation.OnTransparencyToggled
import app.generation.RecentGenerationsEmptyState
import app.imagesource.PickerState
import app.onboarding.OnboardingStep
import coil3.compose.AsyncImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.NavigationLocals

/** The screen's title, with the tokens left to the user ([GarteTixContentUiState.displayTokens]) when known. */
@Composable
fun TopBarTitle(state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    val input = state.garteTixState
    // Choosing video generation is the settings' secondary action: the type is saved, the video screen opens.
    GenerationTypeSelector(isVideo = false, onSwitch = { onEvent(OnSecondaryActionClicked) }) {
        Text(stringResource(R.string.generate_title), Modifier.weight(1f, fill = false))
        input.displayTokens?.let { tokens ->
            Spacer(Modifier.width(8.dp))
            Icon(painterResource(R.drawable.ic_tokens), null, Modifier.size(16.dp))
            Text(tokens, style = MaterialTheme.typography.labelMedium)
        }
    }
}

/**
 * The generation type selector of the image and video screens' titles: a tap on [title] opens a
 * menu of image and video generation (app/generate/groups/GenerateSelectorContent.kt's two items);
 * choosing the type the screen doesn't show ([isVideo] tells which it shows) calls [onSwitch].
 */
@Composable
fun GenerationTypeSelector(isVideo: Boolean, onSwitch: () -> Unit, title: @Composable RowScope.() -> Unit) {
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(Modifier.clickable { expanded = true }, verticalAlignment = Alignment.CenterVertically, content = title)
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            DropdownMenuItem({ Text(stringResource(R.string.generate_selector_title)) }, { expanded = false; if (isVideo) onSwitch() })
            DropdownMenuItem({ Text(stringResource(R.string.video_gen_selector_title)) }, { expanded = false; if (!isVideo) onSwitch() })
        }
    }
}

/** The back arrow: it leaves the screen through the app's nav controller. */
@Composable
fun TopBarNavigationIcon() {
    val navController = NavigationLocals.LocalNavController.current
    IconButton(onClick = { navController.popBackStack() }) {
        Icon(painterResource(R.drawable.ic_arrow_left), null)
    }
}

/**
 * The overflow menu, open while [menuExpanded] holds true: adding an image reference (sent
 * through [sink]) while the screen allows it. Each item closes the menu.
 */
@Composable
fun TopBarActions(
    state: ContentState,
    sink: (GenerateUiEvent) -> Unit,
    menuExpanded: MutableState<Boolean>,
    onEvent: (GenerateUiEvent) -> Unit,
) {
    Box {
        IconButton(onClick = { menuExpanded.value = !menuExpanded.value }) {
            Icon(painterResource(R.drawable.ic_more_vertical), null)
        }
        DropdownMenu(expanded = menuExpanded.value, onDismissRequest = { menuExpanded.value = false }) {
            DropdownMenuItem(
                text = { Text(stringResource(R.string.generate_header_add)) },
                onClick = {
                    menuExpanded.value = false
                    sink(GenerateUiEvent.OnAddImageReference)
                },
            )
        }
    }
}

/**
 * On a compact window the inputs stand at the bottom of the screen, in at most half its height
 * (they scroll), so the history above them shows; otherwise nothing is drawn here.
 */
@Composable
fun GenerateBottomBar(
    isCompact: Boolean,
    state: ContentState,
    isGenerating: Boolean,
    onboardingStep: OnboardingStep?,
    pickerState: PickerState,
    sink: (GenerateUiEvent) -> Unit,
) {
    if (!isCompact) return
    Surface(Modifier.heightIn(max = (LocalConfiguration.current.screenHeightDp / 2).dp), tonalElevation = 2.dp) {
        GenerateInputs(state, isGenerating, onboardingStep, pickerState, sink)
    }
}

/**
 * The screen's body: the user's recent generations by day (or the empty state), each with its
 * reuse-prompt, delete and visibility actions and each image with download and share, with the
 * inputs beside them on a wider window. A tap on the body clears the focus; a generate click also
 * scrolls the list back to the top.
 */
@Composable
fun GenerateContentBody(
    scope: CoroutineScope,
    focusManager: FocusManager,
    onEvent: (GenerateUiEvent) -> Unit,
    state: ContentState,
    isGenerating: Boolean,
    isCompact: Boolean,
    sink: (GenerateUiEvent) -> Unit,
    onboardingStep: OnboardingStep?,
    pickerState: PickerState,
) {
    val listState = rememberLazyListState()
    val generations = state.garteTixState.fetchedGenerationsMap
    val inputEvents: (GenerateUiEvent) -> Unit = { event ->
        if (event == GenerateUiEvent.OnGenerateClick) {
            focusManager.clearFocus()
            scope.launch { listState.animateScrollToItem(0) }
        }
        sink(event)
    }
    Row(Modifier.fillMaxSize().pointerInput(Unit) { detectTapGestures { focusManager.clearFocus() } }) {
        if (!isCompact) {
            Box(Modifier.weight(1f)) {
                GenerateInputs(state, isGenerating, onboardingStep, pickerState, inputEvents)
            }
        }
        Box(Modifier.weight(1f)) {
            if (generations.isEmpty()) {
                RecentGenerationsEmptyState()
            } else {
                LazyColumn(Modifier.fillMaxSize(), listState) {
                    generations.entries.sortedByDescending { it.key }.forEach { (date, groups) ->
                        item { Text(date.toString(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleSmall) }
                        groups.forEach { group ->
                            item {
                                Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                                    Text(group.details.prompt, style = MaterialTheme.typography.bodySmall, maxLines = 2)
                                    Row {
                                        TextButton(onClick = { onEvent(OnCommonUiEvent(OnGenerationGroupReusePrompt(group.details.prompt))) }) {
                                            Text(stringResource(R.string.blueprint_generations_more_reuse))
                                        }
                                        TextButton(onClick = { onEvent(OnCommonUiEvent(OnGenerationGroupDeleteAll(group.details.id))) }) {
                                            Text(stringResource(R.string.general_delete))
                                        }
                                        IconButton(onClick = { onEvent(OnCommonUiEvent(OnGenerationGroupUpdateVisibility(group.generations.map { it.id }.toSet()))) }) {
                                            Icon(painterResource(R.drawable.ic_security_lock), null)
                                        }
                                    }
                                    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                        items(group.generations) { generation ->
                                            Column {
                                                AsyncImage(generation.url, null, Modifier.size(120.dp))
                                                Row {
                                                    IconButton(onClick = { onEvent(OnCommonUiEvent(DownloadClicked(generation.url, false))) }) {
                                                        Icon(painterResource(R.drawable.ic_download_05), null)
                                                    }
                                                    IconButton(onClick = { onEvent(OnCommonUiEvent(ShareClicked(generation.url))) }) {
                                                        Icon(painterResource(R.drawable.ic_share), null)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The inputs' header: the preset in use (a tap opens the presets sheet), the style in use, or
 * "Style" when the model offers styles and none is chosen (a tap opens the style picker), and the
 * settings button (its settings icon), which opens the settings sheet.
 */
@Composable
fun GenerateInputsHeader(isExpanded: Boolean, state: ContentState, onEvent: (GenerateUiEvent) -> Unit) {
    val input = state.garteTixState
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            input.selectedPreset?.name ?: stringResource(R.string.generate_title),
            Modifier.clickable { onEvent(OnCommonUiEvent(OnPresetsClicked)) },
            style = if (isExpanded) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleSmall,
        )
        if (input.selectedStyle != null || input.styles.isNotEmpty()) {
            Text(input.selectedStyle?.name ?: stringResource(R.string.info_sheet_style), Modifier.clickable { onEvent(OnCommonUiEvent(OnStyleClicked)) }, style = MaterialTheme.typography.labelMedium)
        }
        IconButton(onClick = { onEvent(OnInfoSheetOpened) }) {
            Icon(painterResource(R.drawable.ic_settings_01), stringResource(R.string.generate_settings_title))
        }
    }
}

/**
 * The image references: each one attached (the input's model modifiers), named by its guidance
 * type, with its remove button (OnReferenceRemoved), and the add button, which calls
 * [onAddReference] and, with a [tooltip], is disabled and explains why.
 */
@Composable
internal fun ImageReferencesRow(
    tooltip: String?,
    onEvent: (GenerateUiEvent) -> Unit,
    settings: GarteTixSettingsUiState,
    state: ContentState,
    onAddReference: () -> Unit,
    pickerState: PickerState,
) {
    Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        state.garteTixState.filterModelModifiers().forEach { reference ->
            AsyncImage(reference.imageUrl, reference.guidance.alriRen.displayName, Modifier.size(56.dp))
            IconButton({ onEvent(OnCommonUiEvent(OnReferenceRemoved(reference.id))) }, Modifier.size(24.dp)) {
                Icon(painterResource(R.drawable.ic_cancel_01), stringResource(R.string.accessibility_remove))
            }
        }
        AddMoreButton(tooltip, onAddReference) { Icon(painterResource(R.drawable.ic_plus_sign), null) }
    }
}

/**
 * The inputs' footer: the model's aspect ratios (sent as OnAspectRatioSelected) and the selected
 * ratio's sizes (OnImageResolutionSelected), the PhotoReal, transparency and tiling toggles, the
 * quality choices (OnQualityModeSelected) and generation modes (OnGenerationModeSelected) the model
 * has, the number of images (the settings' image-count choices, each sent as
 * OnNumberOfImagesSelected), the private-mode switch as its field in [settings] says (hidden, disabled), the negative-prompt switch and, while it is on, its text,
 * the add-reference action ([onAddReference]) and the tokens left, when known.
 */
@Composable
internal fun GenerateInputsFooter(
    settings: GarteTixSettingsUiState,
    state: ContentState,
    onEvent: (GenerateUiEvent) -> Unit,
    onAddReference: () -> Unit,
    pickerState: PickerState,
) {
    val set = state.settings
    val dims = set.dimensionsConfig
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        dims.getVisibleOptions().forEach { o ->
            // The option's "W:H" ratio, else its width and height.
            val (w, h) = o.ratio?.split(':')?.mapNotNull { it.trim().toDoubleOrNull() }?.takeIf { it.size == 2 }
                ?: listOf(o.width?.toDouble() ?: 1.0, o.height?.toDouble() ?: 1.0)
            FilterChip(o.value == dims.selectedOptionValue, { onEvent(OnAspectRatioSelected(DynamicOption(o.value, o.ratio, w, h, o.custom, o.group))) }, { Text(o.label.ifEmpty { o.value }) })
        }
        set.sizeChips.forEach { FilterChip(it.selected, { onEvent(OnImageResolutionSelected(it.imageSize)) }, { Text(it.label) }) }
    }
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        if (set.showPhotoReal) FilterChip(set.isPhotoReal, { onEvent(OnPhotoRealToggled(!set.isPhotoReal)) }, { Text(set.photoRealConfig.label ?: set.photoRealConfig.paramName) })
        if (set.showTransparent) FilterChip(set.isTransparent, { onEvent(OnTransparencyToggled(!set.isTransparent)) }, { Text(set.transparencyConfig.label ?: set.transparencyConfig.paramName) })
        if (set.showTiling) FilterChip(set.isTiling, { onEvent(OnTilingToggled(!set.isTiling)) }, { Text(set.tilingConfig.label ?: set.tilingConfig.paramName) })
        val quality = set.qualityModeConfig
        if (!quality.hidden) quality.options.filter { !it.hidden }.forEach { o ->
            listOf(LowPriority.INSTANCE, MediumPriority.INSTANCE, HighPriority.INSTANCE).firstOrNull { it.key == o.value }?.let { q ->
                FilterChip(o.value == quality.value, { onEvent(OnCommonUiEvent(OnQualityModeSelected(q))) }, { Text(o.label ?: o.value) }) }
        }
        val mode = set.generationModeConfig
        if (!mode.hidden) mode.options.filter { !it.hidden }.forEach { o ->
            listOf(FastMode.INSTANCE, app.format.QualityMode.INSTANCE, UltraQuality.INSTANCE).firstOrNull { it.key == o.value }?.let { m ->
                FilterChip(o.value == mode.value, { onEvent(OnCommonUiEvent(OnGenerationModeSelected(m))) }, { Text(o.label ?: o.value) }) }
        }
    }
    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        state.settings.numberOfImagesConfig.options?.forEach { option ->
            FilterChip(option.value == state.settings.selectedNumberOfImages.toString(), { onEvent(OnNumberOfImagesSelected(option.value.toInt())) }, { Text(option.label ?: option.value) })
        }
    }
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (!settings.privateMode.hidden) {
            Text(stringResource(R.string.general_settings_private_mode_title))
            Switch(settings.privateMode.value == true, { onEvent(OnCommonUiEvent(OnPrivateModeEnabled(it))) }, enabled = !settings.privateMode.disabled)
        }
        Text(stringResource(R.string.generate_advanced_settings_negative_prompt_title))
        Switch(settings.isNegativePromptEnabled, { onEvent(OnCommonUiEvent(OnNegativePromptEnabled(it, true))) })
    }
    if (settings.isNegativePromptEnabled) OutlinedTextField(state.garteTixState.negativePromptFieldState?.text.orEmpty(), { onEvent(OnCommonUiEvent(OnNegativePromptChanged(it))) },
        Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.generate_advanced_settings_negative_prompt_description)) })
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton(onClick = onAddReference) { Text(stringResource(R.string.generate_header_add)) }
        Spacer(Modifier.weight(1f))
        state.garteTixState.displayTokens?.let { Text(it, style = MaterialTheme.typography.labelMedium) }
    }
}
