/*
 * Builds a video source menu and carries out whichever source the user picks. VideoSourceMenu
 * turns a tap into either navigation to a library screen or a pending source in a shared
 * SourceViewState. VideoSourceContent then shows an explanation dialog unless the ui state says it
 * was already acknowledged, and hands the source to the callback built in VideoSourceHandler. That
 * callback launches the camera, the system content picker or a paste event. Results posted under
 * the result key to the current back stack entry's saved state are forwarded to the view model and
 * then to the Custom callback, and the view model stays attached to the state only while the
 * handler is composed.
 */
package app.video.picker

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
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
import ai.leonardo.leonardo.R
import app.filter.EntryPoint
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.navigation2.ElmeNiaRoute
import app.navigation2.IxdaVikPicker
import app.ui3.IconDialog
import locals.NavigationLocals.LocalNavController
import app.dispatch4.handleDismiss as DialogHost
import app.ui.components.PopupMenuContent as PopupMenu
import app.ui.components.OptionItem as PopupMenuItemModel
import app.ui.components.PopupMenuSection
import callbacks.DefaultResultCallback
import effects.ViewModelEffects
import app.video.result.PickedVideo
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File

/**
 * Delivers a video result posted to the current back stack entry under [resultKey].
 */
@Composable
fun ObservePickedVideoResult(
    resultKey: String,
    onResult: (PickedVideo) -> Unit
) {
    val backStackEntry by LocalNavController.current.currentBackStackEntryAsState()
    // Stays null until a back stack entry with a saved state handle exists; the flow starts at
    // null, so nothing is delivered until a result is posted under the key.
    val resultFlow = backStackEntry?.savedStateHandle?.getStateFlow<PickedVideo?>(resultKey, null)
    // With no back stack entry, a remembered null state keeps the effect below keyed, and that
    // effect never delivers anything.
    val resultState = resultFlow?.collectAsState() ?: remember { mutableStateOf<PickedVideo?>(null) }
    // Lets the running effect call the newest callback without restarting when the caller passes a
    // new lambda.
    val currentOnResult by rememberUpdatedState(onResult)
    // Keyed on the value, so each newly posted PickedVideo restarts the effect and delivers once.
    LaunchedEffect(resultState.value) {
        val result = resultState.value ?: return@LaunchedEffect
        currentOnResult(result)
        // Clears the stored result after delivery so it is not handed over again when this entry's
        // saved state is read later.
        backStackEntry?.savedStateHandle?.remove<PickedVideo>(resultKey)
    }
}

/**
 * Shows the view model's snackbar and gates each pending source. A source placed in
 * state.pendingUri first shows VideoSourceDialog; once uiState.isDialogAcknowledged is true,
 * later sources skip the dialog and go straight to onSourceSelected. An upsell confirmation is
 * shown while state.showPicker is true.
 */
@Composable
fun VideoSourceContent(
    uiState: VideoPickerState,
    state: SourceViewState,
    onEvent: (VideoSourceUiEvent) -> Unit,
    onSourceSelected: (VideoSource) -> Unit
) {
    // Read inside the LaunchedEffect so a newer callback is used without restarting the effect.
    val currentOnSourceSelected by rememberUpdatedState(onSourceSelected)
    DialogHost(
        uiState.snackbar,
        onDismiss = { onEvent(VideoSourceUiEvent.DialogDismissed) }
    )
    val pendingSource = state.pendingUri.value as VideoSource?
    if (pendingSource != null) {
        if (uiState.isDialogAcknowledged) {
            // Clearing pendingSource first removes this branch on the next recomposition, so the
            // effect does not fire again for the same source.
            LaunchedEffect(pendingSource) {
                state.pendingUri.value = null
                currentOnSourceSelected(pendingSource)
            }
        } else {
            // On confirm, DialogAcknowledged is sent before the source is passed on, so later
            // picks take the branch above. Cancel only clears the pending source.
            VideoSourceDialog(
                onDismiss = { state.pendingUri.value = null },
                onConfirm = {
                    state.pendingUri.value = null
                    onEvent(VideoSourceUiEvent.DialogAcknowledged)
                    onSourceSelected(pendingSource)
                }
            )
        }
    }
    // Confirming closes the dialog and sends UpgradeClicked; dismissing only closes it.
    if (state.showPicker.value == true) {
        IconDialog(
            icon = null,
            title = { Text(stringResource(R.string.video_source_upsell_title)) },
            text = { Text(stringResource(R.string.video_source_upsell_body)) },
            onDismissRequest = { state.showPicker.value = false },
            dismissButton = { TextButton(onClick = { state.showPicker.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            confirmButton = {
                TextButton(onClick = {
                    state.showPicker.value = false
                    onEvent(VideoSourceUiEvent.UpgradeClicked)
                }) { Text(stringResource(R.string.general_upgrade)) }
            }
        )
    }
}

/**
 * Explanation dialog with OK and Cancel buttons; a dismiss request from back or an outside tap
 * calls onDismiss, the same as Cancel.
 */
@Composable
fun VideoSourceDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    IconDialog(
        icon = R.drawable.ic_video_add,
        title = { Text(stringResource(R.string.video_source_dialog_title)) },
        text = { Text(stringResource(R.string.video_source_dialog_body)) },
        confirmButton = {
            TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
        onDismissRequest = onDismiss
    )
}

/**
 * Connects a SourceViewState to VideoPickerViewModel and turns a chosen source into an action: a
 * camera capture into one cache file, the system content picker filtered to video types, or a
 * paste event. Picked or recorded URIs reach the view model as VideoPicked events tagged with the
 * Custom result key. Results later observed under that key go to the view model first, then to
 * custom.onVideoSelected.
 */
@Composable
internal fun VideoSourceHandler(
    state: SourceViewState,
    onDismiss: () -> Unit,
    custom: Custom,
    entryPoint: EntryPoint,
    viewModel: VideoPickerViewModel = hiltViewModel()
) {
    ViewModelEffects(viewModel)
    // Attaches (the state's tap callback tells the view model of each source tap) when entering
    // composition and detaches when leaving; a change of state, view model or entry point detaches
    // the old pairing before attaching the new one.
    DisposableEffect(state, viewModel, entryPoint) {
        state.provider = { source: Any? -> viewModel.handleEvent(VideoPickerEvent.SourceSelected(source as VideoSource, entryPoint)) }
        onDispose { state.provider = DefaultResultCallback(8) }
    }
    val resultKey = custom.resultKey
    ObservePickedVideoResult(resultKey) { video ->
        viewModel.handleEvent(VideoPickerEvent.ReferenceConfirmed(entryPoint))
        custom.onVideoSelected(video)
    }
    val onEvent: (VideoSourceUiEvent) -> Unit = viewModel::onEvent
    val context = LocalContext.current
    // The launcher callbacks and the remembered source lambda are created only once, so they read
    // these updated holders instead of keeping stale values.
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnEvent by rememberUpdatedState(onEvent)
    val currentResultKey by rememberUpdatedState(resultKey)
    // One fixed cache file is reused for every recording.
    val recordedVideoFile = remember(context) { File(context.cacheDir, "recorded_video.mp4") }
    // The authority is the package name plus ".fileprovider", which has to match a FileProvider
    // declared for the app whose shared paths include the cache directory, or getUriForFile
    // throws.
    val createRecordedVideoUri: () -> Uri = remember {
        { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", recordedVideoFile) }
    }
    // A null URI means the picker returned without a choice, so no event is sent.
    val pickVideoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            currentOnEvent(VideoSourceUiEvent.VideoPicked(uri, currentResultKey))
        }
    }
    // The capture must both report success and have written bytes; a true result with a
    // zero-length file sends nothing.
    val recordVideoLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CaptureVideo()) { recorded ->
        if (recorded && recordedVideoFile.length() > 0) {
            currentOnEvent(VideoSourceUiEvent.VideoPicked(createRecordedVideoUri(), currentResultKey))
        }
    }
    // Starts the flow that belongs to the chosen source, then closes the menu.
    val onSourceSelected: (VideoSource) -> Unit = remember {
        { source ->
            when (source) {
                VideoSource.RecordVideo -> {
                    // Deleting first means the length check above sees only this capture, never a
                    // file left by an earlier one.
                    recordedVideoFile.delete()
                    recordVideoLauncher.launch(createRecordedVideoUri())
                }
                VideoSource.DeviceLibrary -> pickVideoLauncher.launch("video/*")
                // Paste needs no launcher; the view model gets the result key to post under.
                VideoSource.PasteVideo -> currentOnEvent(VideoSourceUiEvent.PasteVideo(currentResultKey))
                else -> Unit
            }
            // The menu closes right after every source, including ones that start nothing.
            currentOnDismiss()
        }
    }
    val uiState = viewModel.startDestination.stateFlow.collectAsState().value as VideoPickerState
    VideoSourceContent(uiState, state, viewModel::onEvent, onSourceSelected)
}

@Composable
fun VideoSourceMenu(
    state: SourceViewState,
    onDismiss: () -> Unit,
    resultKey: String,
    hasVideoAccess: Boolean
) {
    val navController = LocalNavController.current
    VideoSourceMenuItems(
        hasVideoAccess = hasVideoAccess,
        onItemClick = { item ->
            onDismiss()
            val source = (item as VideoSourceMenuItem).source
            state.provider.invoke(source)
            when (source) {
                // These two open the library screen with the source name and result key instead of
                // going through the pending source dialog.
                VideoSource.IxdaVik -> navController.navigate(IxdaVikPicker(ElmeNiaMode.Video, resultKey))
                VideoSource.LibraryGenerations -> navController.navigate(ElmeNiaRoute(ElmeNiaMode.Video, resultKey))
                else -> state.pendingUri.value = source
            }
        }
    )
}

/**
 * Builds two sections. The device sources show an upgrade badge when hasVideoAccess is false, the
 * library sources never do, and the second section title is formatted with the app name.
 */
@Composable
fun VideoSourceMenuItems(
    hasVideoAccess: Boolean,
    onItemClick: (PopupMenuItemModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val sections = listOf(
        PopupMenuSection(
            stringResource(R.string.video_source_menu_section_from_device),
            listOf(
                VideoSourceMenuItem(VideoSource.RecordVideo, !hasVideoAccess),
                VideoSourceMenuItem(VideoSource.DeviceLibrary, !hasVideoAccess),
                VideoSourceMenuItem(VideoSource.PasteVideo, !hasVideoAccess)
            )
        ),
        PopupMenuSection(
            stringResource(R.string.video_source_menu_section_from_leonardo, stringResource(R.string.app_name)),
            listOf(
                VideoSourceMenuItem(VideoSource.IxdaVik, false),
                VideoSourceMenuItem(VideoSource.LibraryGenerations, false)
            )
        )
    )
    PopupMenu(sections, onItemClick, modifier)
}

/**
 * Gives one SourceViewState per call site, shared by the menu that sets pendingUri and the
 * content that consumes it.
 */
@Composable
fun rememberVideoPickerViewState(): SourceViewState {
    return remember { SourceViewState() }
}
