/*
 * The reference picker shown as a modal bottom sheet: fenveLiaSheet (MediaPickerKt.fenveLiaSheet to
 * the lowered Java callers, MediaPicker.MediaPickerSheet to QuasaLorContent) shows the sheet while a
 * setting is given and hides it when the setting goes null, keeping the last setting on screen
 * while the sheet slides out. Its content, fenveLia, hands the setting to the picker's view model
 * (app.filter.FenveLiaViewModel, the one the DI builds), draws the picker (fenveLiaView) from the
 * view model's state and passes the view model's one-off events on: picked media to onPick, a
 * removed item's id to onRemove and loading changes to onLoadingChanged. It carries out the view
 * model's navigation (the upload dialogs), opens the device source a tile asked for, and takes the
 * upload that comes back under the setting's result key as a pick.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.filter

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import app.core2.UiText
import app.imagesource.collectPickedImage
import app.model3.SelectedGuidanceMedia
import app.ui.tokens.Spacing
import effects.ViewModelEffects
import io.sentry.compose.SentryModifier.sentryTag
import java.io.File
import kotlinx.coroutines.launch

/** The sheet as the lowered edit-guidance screen calls it, with the composer passed by hand. */
@Suppress("UNCHECKED_CAST")
object MediaPicker {

    /**
     * Shows the picker for [config] (the edit-guidance screen's picker set-up, null while closed);
     * [onPick] gets the picked media as one list and [onDismiss] runs when the sheet is closed.
     * Bits 8, 16 and 32 of [defaults] leave [modifier], [onLoadingChanged] and [onRemove] to their
     * defaults.
     */
    @JvmStatic
    fun MediaPickerSheet(
        config: PickerConfig?,
        onPick: (Any?) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        onLoadingChanged: ((Any?) -> Unit)?,
        onRemove: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The picker's own setting: the screen's entry point, media type and title; the media
        // already attached are named by URL in the set-up and have no place among the setting's ids.
        val detail = config?.let { Detail(it.entryPoint, it.mediaType, it.title ?: "") }
        val sheet: @Composable () -> Unit = {
            fenveLiaSheet(
                detail,
                onPick,
                onDismiss,
                if (defaults and 8 != 0) Modifier else modifier,
                if (defaults and 16 != 0 || onLoadingChanged == null) { _ -> } else onLoadingChanged,
                if (defaults and 32 != 0 || onRemove == null) { _ -> } else onRemove,
            )
        }
        (sheet as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * Shows the reference picker for [config] in a modal bottom sheet while [config] is non-null; going
 * to null hides the sheet and, once it is hidden, removes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun fenveLiaSheet(
    config: Detail?,
    onPick: (List<SelectedGuidanceMedia>) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    onLoadingChanged: (Boolean) -> Unit = {},
    onRemove: (String) -> Unit = {},
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The last non-null setting, so the content still renders while the sheet slides out.
    var currentConfig by remember { mutableStateOf(config) }
    LaunchedEffect(config) {
        if (config != null) {
            currentConfig = config
            sheetState.show()
        } else {
            sheetState.hide()
            currentConfig = null
        }
    }
    val activeConfig = config ?: currentConfig ?: return
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        dragHandle = null,
    ) {
        val bottomPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        // As the lowered sheet content has it: full width below a medium gap, large side padding.
        fenveLia(
            setting = activeConfig,
            onPick = onPick,
            modifier = Modifier.sentryTag("FenveLiaSheet").fillMaxWidth().padding(top = Spacing.Medium),
            showHeader = true,
            // Closing from the picker's header animates the sheet out before telling the caller.
            onDismiss = {
                coroutineScope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
            },
            horizontalPadding = Spacing.Large.value,
            bottomInset = { bottomPadding },
            onLoadingChanged = onLoadingChanged,
            onRemove = onRemove,
        )
    }
}

/**
 * The reference picker for [setting] over [viewModel]: the setting goes into the view model's
 * state, the view model's state is drawn by fenveLiaView, and its events reach the callbacks; a
 * tapped source tile goes to the view model's onSourceSelected.
 */
@Composable
internal fun fenveLia(
    setting: Detail,
    onPick: (List<SelectedGuidanceMedia>) -> Unit,
    modifier: Modifier,
    showHeader: Boolean,
    onDismiss: () -> Unit,
    horizontalPadding: Float,
    bottomInset: () -> Dp,
    onLoadingChanged: (Boolean) -> Unit,
    onRemove: (String) -> Unit,
    viewModel: FenveLiaViewModel = hiltViewModel(),
) {
    // A new setting, or another view model, replaces the setting the picker works with; the tab
    // it opens on loads as a tapped one does, afresh when the setting picks other media.
    LaunchedEffect(viewModel, setting) {
        if (viewModel.getCurrentState()?.setting?.mediaType != setting.mediaType) PickerTab.entries.forEach(viewModel::forgetLoadedTab)
        viewModel.updateUiState { copy(setting = setting) }
        viewModel.getCurrentState()?.let { viewModel.onTabSelected(it.selectedTab) }
    }
    val currentOnPick by rememberUpdatedState(onPick)
    val currentOnRemove by rememberUpdatedState(onRemove)
    val currentOnLoadingChanged by rememberUpdatedState(onLoadingChanged)
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is Picked -> currentOnPick(event.media)
                is Removed -> currentOnRemove(event.mediaId)
                is LoadingChanged -> currentOnLoadingChanged(event.isLoading)
            }
        }
    }
    ViewModelEffects(viewModel)
    // The upload dialog the picker opened returns its media under the setting's result key: it is
    // picked as its source's, and the uploads list it joins loads again.
    collectPickedImage(setting.getResultKey()) { media ->
        viewModel.forgetLoadedTab(PickerTab.Uploads)
        viewModel.uploadItems(setting, listOf(media), viewModel.getCurrentState()?.uploadingSource ?: ImageSourceType.DeviceLibrary)
    }
    // The device's photo picker and camera (recorder for videos), whose media goes to the upload.
    val context = LocalContext.current
    val onDevicePick = rememberUpdatedState<(OnDeviceMediaPicked) -> Unit> { viewModel.onEvent(it) }
    val captureFile = File(context.cacheDir, if (setting.isVideo) "recorded_video.mp4" else "camera.jpg")
    val authority = context.packageName + ".fileprovider"
    val library = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { onDevicePick.value(OnDeviceMediaPicked(ImageSourceType.DeviceLibrary, it.toString())) }
    }
    val camera = rememberLauncherForActivityResult(
        if (setting.isVideo) ActivityResultContracts.CaptureVideo() else ActivityResultContracts.TakePicture(),
        CameraCaptureCallback(context, authority, captureFile, onDevicePick),
    )
    // The root value is read here so that each new value redraws; the picker state may sit inside
    // it (getCurrentState finds it there).
    viewModel.startDestination.stateFlow.collectAsState().value
    val state = viewModel.getCurrentState() ?: return
    // A source the view model recorded opens once.
    LaunchedEffect(state.requestedSource) {
        val source = state.requestedSource ?: return@LaunchedEffect
        viewModel.updateUiState { copy(requestedSource = null) }
        if (source == ImageSourceType.Camera) camera.launch(FileProvider.getUriForFile(context, authority, captureFile))
        else library.launch(PickVisualMediaRequest(if (setting.isVideo) ActivityResultContracts.PickVisualMedia.VideoOnly else ActivityResultContracts.PickVisualMedia.ImageOnly))
    }
    // The state's message shows once on the sheet's own snackbar host (the app's root host lies
    // under the sheet's window), and is cleared when it goes.
    val snackbarHostState = remember { SnackbarHostState() }
    LaunchedEffect(state.message) {
        val message = state.message as? UiText ?: return@LaunchedEffect
        snackbarHostState.showSnackbar(message.resolve(context))
        viewModel.updateUiState { copy(message = null) }
    }
    Box {
        fenveLiaView(
            state, showHeader,
            { event: Any? -> if (event is ImageSourceType) viewModel.onSourceSelected(event) else viewModel.onEvent(event as EventData) },
            modifier, onDismiss, horizontalPadding, bottomInset, currentComposer, 0,
        )
        SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}
