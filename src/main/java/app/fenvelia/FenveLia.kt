/*
 * Connects a reference picker view model to its UI. showFenveLia collects the view model's
 * UI state and one-shot effects, sends every user action back as a FenveLiaUiEvent through
 * one onEvent function, and mounts the source launchers, a listener for navigation results, the
 * layout, dialogs and a snackbar. Launching is driven by state: the view model sets launchSource,
 * showMediaSourceSheet starts the matching system activity and reports SourceLaunched, and later
 * results return as picked or captured events. showFenveLiaSheet wraps the same picker in a
 * modal bottom sheet that is shown or hidden depending on whether config is null.
 */
package app.fenvelia

import ai.leonardo.leonardo.R
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import app.device.LocalDeviceUtils
import app.fenvelia.MediaPanelRenderer
import app.fenvelia.MediaPreviewDialog
import app.model.ReferenceResult
import app.navigation.LocalNavController
import app.ui.components.IconAlertDialog
import app.ui.components.MessageSnackbar
import app.ui.components.UpsellDialog
import app.ui.components.UpsellDialogConfig
import app.ui.components.modalBottomSheet
import org.slf4j.helpers.t
import java.io.File

@Composable
public fun showMediaSourceSheet(
    source: PickerSource?,
    isVideo: Boolean,
    onSelect: (FenveLiaUiEvent) -> Unit,
) {
    val ctx: Context = LocalContext.current
    // The launchers register their callbacks once, so those callbacks read onSelect through
    // updated state and always call the latest lambda passed in.
    val currentOnSelect by rememberUpdatedState(onSelect)

    // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with exactly
    // this authority is configured and covers the cache directory.
    val authority: String = "${ctx.packageName}.fileprovider"
    // The file names are fixed, so each capture overwrites the previous one. The same File builds
    // both the launch URI and the result URI, so the result points at what the camera wrote.
    val cameraFile: File = remember(ctx) { File(ctx.cacheDir, "camera.jpg") }
    val videoFile: File = remember(ctx) { File(ctx.cacheDir, "recorded_video.mp4") }

    // The photo picker returns a null uri when the user cancels, and ImagePicked passes it on as
    // it is.
    val pickMediaLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri -> currentOnSelect(FenveLiaUiEvent.ImagePicked(uri)) },
    )

    val pickVideoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent(),
        onResult = { uri -> currentOnSelect(FenveLiaUiEvent.VideoPicked(uri)) },
    )

    // TakePicture reports only success. On false no event is sent, so the view model sees
    // SourceLaunched and nothing else for that attempt.
    val takePictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            if (success) {
                currentOnSelect(
                    FenveLiaUiEvent.PhotoCaptured(
                        FileProvider.getUriForFile(
                            ctx,
                            authority,
                            cameraFile,
                        ),
                    ),
                )
            }
        },
    )

    val captureVideoLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.CaptureVideo(),
        onResult = { success ->
            if (success) {
                currentOnSelect(
                    FenveLiaUiEvent.VideoCaptured(
                        FileProvider.getUriForFile(ctx, authority, videoFile),
                    ),
                )
            }
        },
    )

    // The effect reruns only when source changes. To launch the same source twice, source must
    // first change to another value, such as null.
    LaunchedEffect(source) {
        when (source) {
            PickerSource.Gallery -> {
                if (isVideo) {
                    pickVideoLauncher.launch("video/*")
                } else {
                    pickMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
                // SourceLaunched is sent as soon as launch() returns, before the user has chosen
                // anything, so the picked event always arrives later in a separate callback.
                currentOnSelect(FenveLiaUiEvent.SourceLaunched)
            }

            PickerSource.Camera -> {
                if (isVideo) {
                    captureVideoLauncher.launch(FileProvider.getUriForFile(ctx, authority, videoFile))
                } else {
                    takePictureLauncher.launch(FileProvider.getUriForFile(ctx, authority, cameraFile))
                }
                currentOnSelect(FenveLiaUiEvent.SourceLaunched)
            }

            // Null means nothing should be launched, which is the resting state between launches.
            null -> Unit
        }
    }
}

// ─── Public API ───────────────────────────────────────────────────────────────

@Composable
public fun showFenveLia(
    config: FenveLiaConfig,
    onPick: (FenveLiaItem) -> Unit,
    modifier: Modifier,
    isSelecting: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    cornerRadius: Float,
    onClose: () -> Unit,
    onPreview: (FenveLiaItem) -> Unit = {},
    onRemove: (FenveLiaItem) -> Unit,
    viewModel: FenveLiaViewModel = hiltViewModel(
        key = "reference-picker-${config.entryPoint}-${config.mediaType}",
    ),
) {
    t(viewModel)

    // The state is either a ContentState or a LoadingState that wraps one. Both render the same
    // content, so loading never blanks the picker.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val uiState: ContentState =
        when (val s = state) {
            is ContentState -> s
            is LoadingState -> s.content
        }

    val onEvent = viewModel::onEvent

    // Initialize is sent on first composition and again whenever config stops being equal to its
    // previous value or a different view model is supplied.
    LaunchedEffect(viewModel, config) {
        onEvent(FenveLiaUiEvent.Initialize(config))
    }

    // Disposed is sent when the picker leaves composition or the view model instance is replaced.
    DisposableEffect(viewModel) {
        onDispose { onEvent(FenveLiaUiEvent.Disposed) }
    }

    val currentOnPick by rememberUpdatedState(onPick)
    val currentOnPreview by rememberUpdatedState(onPreview)
    val currentOnRemove by rememberUpdatedState(onRemove)

    // Effects are collected for as long as this view model stays in composition. Passing new
    // callbacks does not restart collection, because each call reads the current lambda.
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is FenveLiaEffect.Pick -> currentOnPick(effect.item)
                is FenveLiaEffect.Preview -> currentOnPreview(effect.item)
                is FenveLiaEffect.Remove -> currentOnRemove(effect.item)
            }
        }
    }

    val isEnabled: Boolean = LocalDeviceUtils.current.isEnabled()

    // The device's enabled flag is sent once at start and again every time it changes.
    LaunchedEffect(viewModel, isEnabled) {
        onEvent(FenveLiaUiEvent.DeviceStateChanged(isEnabled))
    }

    // A result stored under config.resultKey on the current back stack entry is fed into the view
    // model as ResultReceived.
    showReferenceThumbnail(
        url = config.resultKey,
        onRemove = { result -> onEvent(FenveLiaUiEvent.ResultReceived(result)) },
    )

    // Because onEvent is passed as onSelect, launcher results go straight to the view model
    // without passing through the caller.
    showMediaSourceSheet(
        source = uiState.launchSource,
        isVideo = config.isVideo,
        onSelect = onEvent,
    )

    FenveLiaLayout(
        state = uiState,
        isSelecting = isSelecting,
        onEvent = onEvent,
        modifier = modifier,
        onDismiss = onDismiss,
        cornerRadius = cornerRadius,
        onClose = onClose,
    )

    // Each dialog checks its own condition, so more than one can be on screen at the same time.
    showFenveLiaContent(
        state = uiState,
        onAction = onEvent,
    )

    MessageSnackbar(
        message = uiState.message,
        onDismiss = { onEvent(FenveLiaUiEvent.MessageDismissed) },
    )
}

@Composable
public fun showReferenceActionBar(
    pickSingleMedia: FlowLoader,
    onClose: () -> Unit,
) {
    // Back presses and taps outside the dialog call onClose, the same callback the content
    // receives.
    Dialog(onDismissRequest = onClose) {
        ReferenceActionContent(
            state = pickSingleMedia,
            onClose = onClose,
        )
    }
}

// Delivers a result stored under [url] in the current back stack entry's saved state.
@Composable
public fun showReferenceThumbnail(url: String, onRemove: (ReferenceResult) -> Unit) {
    // The entry is read as State, so a new current entry triggers a recomposition that reads its
    // own saved-state flow.
    val backStackEntry = LocalNavController.current.currentBackStackEntryAsState()
    val resultFlow = backStackEntry.value?.savedStateHandle?.getStateFlow<ReferenceResult?>(url, null)
    // When there is no entry or saved state, a constant null state is used instead, so the effect
    // below never delivers anything.
    val resultState: State<ReferenceResult?> =
        resultFlow?.collectAsStateWithLifecycle() ?: remember { mutableStateOf(null) }
    val currentOnRemove by rememberUpdatedState(onRemove)

    // The effect is keyed on the value, so each distinct non-null result is delivered once.
    LaunchedEffect(resultState.value) {
        val result = resultState.value ?: return@LaunchedEffect
        currentOnRemove(result)
        // The key is removed after the result is handed on, so the stored value is not kept in
        // saved state for later reads.
        backStackEntry.value?.savedStateHandle?.remove<ReferenceResult>(url)
    }
}

@Composable
public fun showFenveLiaContent(
    state: ContentState,
    onAction: (FenveLiaUiEvent) -> Unit,
) {
    // Whether the notice shows depends only on uploadNoticeSource being non-null. isVideoUpload
    // selects the video or image wording and icon.
    if (state.uploadNoticeSource != null) {
        showUploadNoticeDialog(
            isVideoSelected = state.isVideoUpload(),
            onDismiss = { onAction(FenveLiaUiEvent.UploadNoticeDismissed) },
            onConfirm = { onAction(FenveLiaUiEvent.UploadNoticeConfirmed) },
        )
    }

    if (state.showVideoUpsell) {
        UpsellDialog(
            UpsellDialogConfig(R.string.video_source_upsell_title, R.string.video_source_upsell_body),
            0,
            { onAction(FenveLiaUiEvent.UpsellConfirmed) },
            { onAction(FenveLiaUiEvent.UpsellDismissed) },
        )
    }

    state.mediaPreview?.let {
        MediaPreviewDialog(
            it,
            onDismiss = { onAction(FenveLiaUiEvent.MediaPreviewDismissed) },
        )
    }

    // A web image chosen in the media panel comes back as WebImagePicked, separate from the
    // gallery and camera events.
    state.mediaPanel?.let {
        MediaPanelRenderer(
            it,
            { onAction(FenveLiaUiEvent.MediaPanelDismissed) },
            { image -> onAction(FenveLiaUiEvent.WebImagePicked(image)) },
            null,
        )
    }

    state.flowLoader?.let {
        showReferenceActionBar(
            pickSingleMedia = it,
            onClose = { onAction(FenveLiaUiEvent.ActionDialogDismissed) },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun showFenveLiaSheet(
    config: FenveLiaConfig?,
    onPick: (FenveLiaItem) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onPreview: (FenveLiaItem) -> Unit = {},
    onRemove: (FenveLiaItem) -> Unit = {},
) {
    // Skipping the partially expanded state makes show() go straight to fully expanded.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This remembers the last non-null config, so the content still has something to render after
    // the caller clears config.
    var currentConfig by remember { mutableStateOf(config) }

    // Hiding suspends until the animation ends, and only then is currentConfig cleared. For
    // example, going from config A to null keeps A rendered during the slide-out, after which the
    // function returns early and the sheet is removed.
    LaunchedEffect(config) {
        if (config != null) {
            currentConfig = config
            sheetState.show()
        } else {
            sheetState.hide()
            currentConfig = null
        }
    }

    // Keeps the last config visible while the sheet hides.
    val activeConfig = config ?: currentConfig ?: return

    // This scope is handed to the content so it can drive sheetState animations from click
    // callbacks, which cannot suspend.
    val coroutineScope = rememberCoroutineScope()

    modalBottomSheet(
        modifier = modifier,
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        showDragHandle = false,
        sheetContent = {
            FenveLiaSheetContent(
                config = activeConfig,
                onPick = onPick,
                coroutineScope = coroutineScope,
                sheetState = sheetState,
                onDismiss = onDismiss,
                onPreview = onPreview,
                onRemove = onRemove,
            )
        },
    )
}

@Composable
public fun showUploadNoticeDialog(
    isVideoSelected: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    val base: String = stringResource(R.string.app_name)
    // The icon follows the same video flag as the title and text, so all three always describe the
    // same media type.
    val artifactId = if (isVideoSelected) R.drawable.ic_video_add else R.drawable.ic_image_add_01

    // A dismiss request from outside the dialog and the dismiss button both call onDismiss, so the
    // view model gets UploadNoticeDismissed either way.
    IconAlertDialog(
        iconRes = artifactId,
        title = { UploadNoticeTitle(isVideo = isVideoSelected, appName = base) },
        text = { UploadNoticeText(isVideo = isVideoSelected) },
        confirmButton = { UploadNoticeConfirmButton(onClick = onConfirm) },
        dismissButton = { UploadNoticeDismissButton(onClick = onDismiss) },
        onDismissRequest = onDismiss,
    )
}
