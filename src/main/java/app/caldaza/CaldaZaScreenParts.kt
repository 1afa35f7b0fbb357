/*
 * The pieces of the video-generation screen that app/caldaza/CaldaZaComposablesKt.kt lays out:
 * the prompt bar's model selector and reference controls, the reference thumbnails, the top bar's
 * title and actions, and the body with the recent generations. Written plainly with Material 3
 * from the screen's calls.
 */
@file:JvmName("CaldaZaScreenPartsKt")
package app.caldaza

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.generation.screen.GenerationTypeSelector
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.LeoVideoPlayer
import imagepicker.ImagePickerState
import kotlinx.coroutines.CoroutineScope
import videopicker.VideoPickerState

/**
 * The chosen model's name on the prompt bar ([isExpanded] windows show the label of the model
 * selection beside it); tapping it opens the preset picker.
 */
@Composable
fun PromptModelSelector(
    isExpanded: Boolean,
    state: CaldaZaContentState,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    onEvent: (CaldaZaUiEvent) -> Unit,
) {
    val generateState = state.generateState
    Row(Modifier.clickable { onEvent(CaldaZaUiEvent.PresetPickerOpened) }) {
        Text(generateState.model?.name.orEmpty(), Modifier.padding(8.dp))
        if (isExpanded) {
            Text(generateState.modelSelection?.label.orEmpty(), Modifier.padding(8.dp))
        }
    }
}

/**
 * The buttons that add references: an image (open while [imageReferencesTooltip] is null), a video
 * (open while [videoReferencesTooltip] is null) and a guidance ([onOpenFenveLia], open while
 * [guidanceTooltip] is null); a limit's tooltip and [durationText] show under them.
 */
@Composable
fun ReferenceControls(
    guidanceTooltip: String?,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    state: CaldaZaContentState,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onOpenFenveLia: () -> Unit,
    imageReferencesTooltip: String?,
    videoReferencesTooltip: String?,
    durationText: String?,
) {
    Column {
        Row {
            TextButton({ imagePicker.launch() }, enabled = imageReferencesTooltip == null) { Text(stringResource(R.string.media_type_picker_add_image)) }
            TextButton({ videoPicker.launch() }, enabled = videoReferencesTooltip == null) { Text(stringResource(R.string.media_type_picker_add_video)) }
            TextButton(onOpenFenveLia, enabled = guidanceTooltip == null) { Text(stringResource(R.string.control_net_type_image_reference)) }
        }
        (imageReferencesTooltip ?: videoReferencesTooltip ?: guidanceTooltip)?.let { Text(it) }
        durationText?.let { Text(it) }
    }
}

/**
 * The references of the prompt, one line each; tapping one opens the guidance picker
 * ([onOpenFenveLia]). Tooltips of the limits and [durationText] follow.
 */
@Composable
fun ReferenceThumbnails(
    state: CaldaZaContentState,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onOpenFenveLia: () -> Unit,
    imageReferencesTooltip: String?,
    videoReferencesTooltip: String?,
    durationText: String?,
) {
    Column {
        state.generateState.selectedReferences.forEach { item ->
            Text(item.reference.url, Modifier.clickable(onClick = onOpenFenveLia).padding(4.dp), maxLines = 1)
        }
        durationText?.let { Text(it) }
    }
}

/** The count of the prompt's references; tapping it opens the guidance picker. */
@Composable
fun ReferenceAttachments(
    state: CaldaZaContentState,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
    onOpenFenveLia: () -> Unit,
) {
    val count = state.generateState.selectedReferences.size
    if (count > 0) {
        Text("$count", Modifier.clickable(onClick = onOpenFenveLia).padding(4.dp))
    }
}

/** The top bar's title: video generation, which opens the generation type selector (the prompt bar names the model). */
@Composable
fun TopBarTitle(state: CaldaZaContentState, onEvent: (CaldaZaUiEvent) -> Unit) {
    GenerationTypeSelector(isVideo = true, onSwitch = { onEvent(CaldaZaUiEvent.Navigation(CaldaZaNavEvent.OpenImageGeneration)) }) {
        Text(stringResource(R.string.video_gen_selector_title))
    }
}

/**
 * The top bar's actions: the user's credits, the motion control and motion elements buttons (open
 * while their lists have items) and the button that opens the settings sheet.
 */
@Composable
fun TopBarActions(
    state: CaldaZaContentState,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    onEvent: (CaldaZaUiEvent) -> Unit,
) {
    state.generateState.creditsLabel?.let { Text(it, Modifier.padding(8.dp)) }
    ControlButton(stringResource(R.string.video_gen_motion_control_title), { onEvent(CaldaZaUiEvent.OpenMotionControls) }, state.motionControlPresets.isNotEmpty(), state.selectedMotionControl != null, {}, Modifier, false)
    ControlButton(stringResource(R.string.video_gen_motion_elements_button), { onEvent(CaldaZaUiEvent.OpenMotionElements) }, state.motionElements.isNotEmpty(), state.selectedMotionElement != null, {}, Modifier, false)
    TextButton({ onEvent(CaldaZaUiEvent.SettingsSheetOpened) }) { Text(stringResource(R.string.generate_settings_title)) }
}

/**
 * The screen's body: the recent generations by date, newest first (a video playing), or the empty
 * state when there are none. Tapping the body clears the prompt's focus ([focusManager]).
 */
@Composable
fun CaldaZaBody(
    coroutineScope: CoroutineScope,
    focusManager: FocusManager,
    onEvent: (CaldaZaUiEvent) -> Unit,
    state: CaldaZaContentState,
    isLoading: Boolean,
    isCompact: Boolean,
    onNavigate: (CaldaZaNavEvent) -> Unit,
    imagePicker: ImagePickerState,
    videoPicker: VideoPickerState,
) {
    val byDate = state.generateState.generationsByDate
    if (byDate.isEmpty()) {
        RecentGenerationsEmptyState()
        return
    }
    LazyColumn(Modifier.fillMaxSize().clickable { focusManager.clearFocus() }) {
        items(byDate.keys.sortedDescending()) { date ->
            Column(Modifier.padding(16.dp)) {
                Text(date.toString())
                byDate[date].orEmpty().forEach { group ->
                    group.generations.forEach { item ->
                        // A finished video plays, looping, through the video pool; until its first
                        // frame (and for an item without one) its picture's address stands there.
                        val video = item.videoUrl
                        if (video != null) {
                            LeoVideoPlayer(video, { Text(item.imageUrl, maxLines = 1) }, false, Modifier.fillMaxWidth(), looping = true, showChapters = false)
                        } else {
                            Text(item.imageUrl, maxLines = 1)
                        }
                    }
                }
            }
        }
    }
}
