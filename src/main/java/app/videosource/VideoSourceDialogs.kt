/*
 * Builds the Compose UI for choosing where a guidance video comes from: a sectioned popup menu, a
 * first-time intro dialog, an upsell dialog, and the launchers for recording or picking a video on
 * the device. videoSourceScreen connects a VideoSourceViewModel to a VideoSourceState.
 * VideoSourceMenu stores the tapped source in that state, and videoSourceContent turns the pending
 * selection into a call to onSourceSelected. That call either launches a system activity or sends
 * a SourceSelected event, and picked or recorded URIs reach the view model as VideoPicked events.
 * Media written back to the current back stack entry's saved state under the result key is read by
 * observePickedVideo, passed on, and then cleared.
 */
package app.videosource

import ai.leonardo.leonardo.R
import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import androidx.navigation.compose.currentBackStackEntryAsState
import components.AppDialog
import app.ui.components.PopupMenu
import app.ui.components.PopupMenuSection
import components.UpsellDialog
import app.ui3.IconDialog
import designsystem.LocalNavGraph
import dialogs.UpsellDialogSpec
import entrypoint.VideoSourceEntryPoint
import app.model4.SelectedGuidanceMedia
import java.io.File
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Title and body slots that VideoSourceDialog passes to IconDialog, each reading a fixed string
 * resource.
 */
private val DialogTitleSlot: @Composable () -> Unit = {
    Text(stringResource(R.string.video_source_dialog_title))
}

private val DialogBodySlot: @Composable () -> Unit = {
    Text(stringResource(R.string.video_source_dialog_body))
}

/**
 * Passes a SelectedGuidanceMedia stored under key in the current back stack entry's
 * SavedStateHandle to onVideoSelected, then resets that entry to null.
 */
@Composable
public fun observePickedVideo(
    key: String,
    onVideoSelected: (media: SelectedGuidanceMedia) -> Unit,
) {
    val navController = LocalNavGraph.current
    val backStackEntry = navController.currentBackStackEntryAsState()
    // This is null when nothing is on the back stack; the flow starts at null if key has never
    // been set.
    val pickedMediaFlow = backStackEntry.value?.savedStateHandle?.getStateFlow<SelectedGuidanceMedia?>(key, null)
    // Without a flow, this falls back to a remembered state that stays null, so the effect below
    // returns without doing anything.
    val pickedMedia: State<SelectedGuidanceMedia?> = pickedMediaFlow?.collectAsState()
        ?: remember { mutableStateOf(null) }
    // Holds the latest callback so the effect, which is keyed only on the media, never calls a
    // lambda from an earlier composition.
    val currentOnVideoSelected = rememberUpdatedState(onVideoSelected)
    // Restarts on every change of the stored value; the reset to null restarts it again, and that
    // run returns at once.
    LaunchedEffect(pickedMedia.value) {
        val media = pickedMedia.value ?: return@LaunchedEffect
        currentOnVideoSelected.value(media)
        // Consume the result so it is delivered only once.
        backStackEntry.value?.savedStateHandle?.set<SelectedGuidanceMedia?>(key, null)
    }
}

/**
 * Shows the error dialog, then handles any pending selection in videoSourceState: for returning
 * users it is forwarded at once, while first-time users must confirm the intro dialog first.
 */
@Composable
public fun videoSourceContent(
    state: ContentState,
    videoSourceState: VideoSourceState,
    onEvent: (event: VideoSourceUiEvent) -> Unit,
    onSourceSelected: (source: VideoSource) -> Unit,
) {
    val currentOnSourceSelected by rememberUpdatedState(onSourceSelected)
    AppDialog(state.snackbarState, onDismiss = { onEvent(VideoSourceUiEvent.ErrorDismissed) })
    val source: VideoSource? = videoSourceState.selectedSource
    if (source != null) {
        if (state.hasUploadedBefore) {
            // Keyed on source so the forward runs once per selection; clearing the selection first
            // removes this branch on the next recomposition.
            LaunchedEffect(source) {
                videoSourceState.clearSelection()
                currentOnSourceSelected(source)
            }
        } else {
            // Confirming reports IntroConfirmed before forwarding the source; dismissing only
            // drops the selection.
            VideoSourceDialog(
                onDismiss = { videoSourceState.clearSelection() },
                onConfirm = {
                    videoSourceState.clearSelection()
                    onEvent(VideoSourceUiEvent.IntroConfirmed)
                    onSourceSelected(source)
                },
            )
        }
    }

    // Stays visible until either button dismisses it through the state; the upgrade button also
    // reports UpgradeClicked.
    if (videoSourceState.showUpsell) {
        UpsellDialog(
            UpsellDialogSpec(R.string.video_source_upsell_title, R.string.video_source_upsell_body),
            0,
            { videoSourceState.dismissUpsell() },
            {
                videoSourceState.dismissUpsell()
                onEvent(VideoSourceUiEvent.UpgradeClicked)
            },
        )
    }
}

/**
 * Intro dialog with the video icon and platform OK and Cancel buttons; a dismiss request from
 * outside the buttons calls onDismiss, the same as Cancel.
 */
@Composable
public fun VideoSourceDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    IconDialog(
        icon = R.drawable.ic_video_add,
        title = DialogTitleSlot,
        text = DialogBodySlot,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        onDismissRequest = onDismiss,
    )
}

/**
 * Hosts the source flow: it tells the view model the screen opened, maps each chosen source to a
 * system picker or a view model event, and sends returned media to both the view model and the
 * result callback.
 */
@Composable
public fun videoSourceScreen(
    state: VideoSourceState,
    onDismiss: () -> Unit,
    result: VideoSourceResult,
    entryPoint: VideoSourceEntryPoint,
    viewModel: VideoSourceViewModel = hiltViewModel(),
) {
    effects.ViewModelEffects(viewModel)
    // Sends Opened once for each combination of state, view model and entry point; when this
    // leaves composition or a key changes, the pending selection is cleared.
    DisposableEffect(state, viewModel, entryPoint) {
        viewModel.onEvent(VideoSourceUiEvent.Opened(entryPoint))
        onDispose { state.clearSelection() }
    }
    val resultKey: String = result.resultKey
    // Media returned under the result key is reported to the view model together with the entry
    // point, then handed to the caller.
    observePickedVideo(resultKey) { media ->
        viewModel.onEvent(VideoSourceUiEvent.VideoSelected(media, entryPoint))
        result.onVideoSelected(media)
    }
    val onEvent: (event: VideoSourceUiEvent) -> Unit = viewModel::onEvent
    val context: Context = LocalContext.current
    // These wrappers let the launcher callbacks and the onSourceSelected lambda, which are created
    // only once, still use the latest dismiss callback, event handler and key.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnEvent by rememberUpdatedState(onEvent)
    val currentResultKey by rememberUpdatedState(resultKey)
    // A single fixed cache file is reused for every recording and deleted before each capture.
    val outputVideoFile: File = remember(context) { File(context.cacheDir, "recorded_video.mp4") }
    // Exposes the cache file through the FileProvider authority packageName.fileprovider as a
    // content URI that the capture activity can write to.
    val outputVideoUri: () -> Uri = remember {
        { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", outputVideoFile) }
    }
    // A null URI means the picker returned no video, so no event is sent.
    val pickVideoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) {
            currentOnEvent(VideoSourceUiEvent.VideoPicked(uri, currentResultKey))
        }
    }
    // The recording is reported only when capture succeeded and the file exists; it is sent as the
    // same content URI that was used for capture.
    val recordVideoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { recorded ->
        if (recorded && outputVideoFile.exists()) {
            currentOnEvent(VideoSourceUiEvent.VideoPicked(outputVideoUri(), currentResultKey))
        }
    }
    // RecordVideo and DeviceLibrary open system activities, and every other source becomes a
    // SourceSelected event; every branch then dismisses.
    val onSourceSelected: (source: VideoSource) -> Unit = remember {
        { source ->
            when (source) {
                VideoSource.RecordVideo -> {
                    // Removes any earlier recording so the exists check in the capture callback
                    // passes only for a new file.
                    outputVideoFile.delete()
                    recordVideoLauncher.launch(outputVideoUri())
                }
                // Restricts the picker to videos.
                VideoSource.DeviceLibrary -> pickVideoLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly),
                )
                else -> currentOnEvent(VideoSourceUiEvent.SourceSelected(source, currentResultKey))
            }
            // Dismissal happens right after launch, without waiting for the activity result.
            currentOnDismiss()
        }
    }

    // Only ContentState is rendered; any other ui state draws nothing here.
    when (val uiState = viewModel.uiState.collectAsState().value) {
        is ContentState -> videoSourceContent(uiState, state, viewModel::onEvent, onSourceSelected)
    }
}

/**
 * A tap dismisses the menu first, then records the source in state together with the nav
 * controller and result key.
 */
@Composable
public fun VideoSourceMenu(
    state: VideoSourceState,
    onDismiss: () -> Unit,
    resultKey: String,
    enabled: Boolean,
) {
    val navController = LocalNavGraph.current
    VideoSourceMenuItems(
        enabled = enabled,
        onSelect = { source ->
            onDismiss()
            state.select(source, navController, resultKey)
        },
    )
}

@Composable
public fun VideoSourceMenuItems(
    enabled: Boolean,
    onSelect: (source: VideoSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    val fromDeviceTitle: String = stringResource(R.string.video_source_menu_section_from_device)
    // Device sources show the upgrade badge when enabled is false; app sources never do.
    val deviceItems: List<VideoSourceMenuItem> = listOf(VideoSourceMenuItem(VideoSource.RecordVideo, isLocked = !enabled), VideoSourceMenuItem(VideoSource.DeviceLibrary, isLocked = !enabled), VideoSourceMenuItem(VideoSource.PasteVideo, isLocked = !enabled))
    // The second section title has the app name formatted into it.
    val fromAppTitle: String = stringResource(R.string.video_source_menu_section_from_leonardo, stringResource(R.string.app_name))
    val appItems: List<VideoSourceMenuItem> = listOf(VideoSourceMenuItem(VideoSource.IxdaVik, false), VideoSourceMenuItem(VideoSource.LibraryGenerations, false))
    val sections: List<PopupMenuSection> = listOf(PopupMenuSection(fromDeviceTitle, deviceItems), PopupMenuSection(fromAppTitle, appItems))
    PopupMenu(sections, onSelect, modifier)
}

/**
 * Remembered across recompositions, so the same state keeps a selection until it is cleared.
 */
@Composable
public fun rememberVideoSourceMenuState(): VideoSourceState {
    return remember { VideoSourceState() }
}
