/*
 * Compose UI for choosing where a guidance image comes from. `imageSourceScreen` connects the view
 * model to camera and gallery launchers. Their results are sent back as events, and any other
 * source closes the screen and is reported as `OnSourceSelected`. `showImageSourceSheet` draws the
 * view model's `ContentState` and either forwards a chosen source at once or asks for confirmation
 * in a dialog first. `collectPickedImage` reads results handed back through the current back stack
 * entry's saved state, then clears them, so each result is delivered once.
 */
package app.imagesource

import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import app.ui.components.PopupMenu
import app.ui.components.PopupMenuSection
import components.SnackbarAutoDismissHolder
import app.ui3.IconDialog
import designsystem.LocalNavController
import app.model3.SelectedGuidanceMedia
import media.cameraCaptureUri
import app.filter.EntryPoint
import viewmodel.BindLifecycle

/**
 * Shared title content for the confirmation dialog, kept at top level so the same lambda instance
 * is passed on every recomposition.
 */
val headerLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.image_source_dialog_title))
}

val bodyLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.image_source_dialog_message))
}

@Composable
fun showImageSourceSheet(
    state: ContentState,
    pickerState: PickerState,
    onEvent: (ImageSourceEvent) -> Unit,
    onImagePicked: (ImageSource) -> Unit,
) {
    // The `LaunchedEffect` below is keyed only on `image`, so this holder lets it call the latest
    // callback without restarting when the caller passes a new lambda.
    val currentOnImagePicked by rememberUpdatedState(onImagePicked)
    SnackbarAutoDismissHolder(
        state.snackbarState,
        onDismiss = { onEvent(OnSnackbarDismissed) },
    )

    // The snackbar holder above stays active even with no selection; only the dialog or effect
    // waits for a chosen source.
    val image = pickerState.selectedImage.value ?: return

    if (state.isFenveLiaEnabled) {
        // The chosen source is handled right away, without a confirmation dialog.
        LaunchedEffect(image) {
            // Runs once per distinct selected source, because the effect is keyed on `image`.
            pickerState.dismiss()
            currentOnImagePicked(image)
        }
    } else {
        // On confirm, the view model learns of the choice through `OnSourceConfirmed` before the
        // source is handed to `onImagePicked`.
        showImageSourceDialog(
            onDismiss = { pickerState.dismiss() },
            onConfirm = {
                pickerState.dismiss()
                onEvent(OnSourceConfirmed(image))
                onImagePicked(image)
            },
        )
    }
}

@Composable
fun showImageSourceDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    IconDialog(
        icon = R.drawable.ic_image_add_01,
        title = headerLambda,
        text = bodyLambda,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(text = stringResource(R.string.image_source_dialog_confirm))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.image_source_dialog_dismiss))
            }
        },
        onDismissRequest = onDismiss,
    )
}

@Composable
fun imageSourceScreen(
    state: PickerState,
    onDismiss: () -> Unit,
    request: ImageSourceRequest,
    entryPoint: EntryPoint,
    viewModel: ImageSourcePickerViewModel = hiltViewModel(),
) {
    // Observation restarts whenever `state`, `viewModel` or `entryPoint` changes, and is cancelled
    // when this composable leaves composition.
    BindLifecycle(viewModel)
    LaunchedEffect(state, viewModel, entryPoint) {
        viewModel.observeSourceRequests(state, entryPoint)
    }
    // Images returned under this request's result key go to the view model along with the entry
    // point and request they belong to.
    collectPickedImage(request.resultKey) { image ->
        viewModel.onImagePicked(image, entryPoint, request)
    }

    val resultKey = request.resultKey
    val onEvent: (ImageSourceEvent) -> Unit = viewModel::onEvent
    val context = LocalContext.current
    // The launcher callbacks and the remembered `onSourceSelected` lambda are created once, so
    // they read these holders to see the current dismiss callback, event handler and result key.
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val currentOnEvent = rememberUpdatedState(onEvent)
    val currentResultKey = rememberUpdatedState(resultKey)

    // Target for the camera capture, also read back once the picture is taken.
    val cameraImageUri = remember { { cameraCaptureUri(context) } }
    // The result callback receives a null `uri` when the user backs out, and it is still forwarded
    // as an event.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        currentOnEvent.value(OnGalleryImagePicked(uri, currentResultKey.value))
    }
    // Only a successful capture produces an event; a cancelled or failed capture sends nothing.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The URI is obtained again through `cameraImageUri` here, the same way it was for the
            // launch.
            currentOnEvent.value(OnCameraImageTaken(cameraImageUri(), currentResultKey.value))
        }
    }

    // Camera and device library open a system activity and report back through the launchers.
    // Every other source is handled by the view model.
    val onSourceSelected = remember<(ImageSource) -> Unit> {
        { source ->
            when (source) {
                ImageSource.Camera -> cameraLauncher.launch(cameraImageUri())
                ImageSource.DeviceLibrary -> galleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
                else -> {
                    // The screen is dismissed before the event is sent.
                    currentOnDismiss.value()
                    currentOnEvent.value(OnSourceSelected(source, currentResultKey.value))
                }
            }
        }
    }

    // Only `ContentState` has a branch here, so any other UI state draws nothing.
    when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
        is ContentState -> showImageSourceSheet(
            uiState, state, viewModel::onEvent, onSourceSelected
        )
    }
}

/**
 * The default key must match the key that `collectPickedImage` listens on for the result to
 * arrive.
 */
@Composable
fun pickedImageMenu(
    state: PickerState,
    onDismiss: () -> Unit,
    resultKey: String = "picked_image_result_key",
) {
    val navController = LocalNavController.current
    // The menu is closed before `onSourceClick` acts on the source, so navigation starts with the
    // popup already gone.
    val action: (ImageSource) -> Unit = { source ->
        onDismiss()
        state.onSourceClick(source, navController, resultKey)
    }
    imageSourceMenuItems(action)
}

@Composable
fun imageSourceMenuItems(
    onItemClick: (ImageSource) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Two sections: on-device sources first, then sources from the app, whose header is formatted
    // with the app name.
    val sections = listOf(
        PopupMenuSection(
            header = stringResource(R.string.image_source_menu_section_from_device),
            items = listOf(
                ImageSource.Camera,
                ImageSource.DeviceLibrary,
                ImageSource.PasteImage,
            )
        ),
        PopupMenuSection(
            header = stringResource(
                R.string.image_source_menu_section_from_leonardo,
                stringResource(R.string.app_name)
            ),
            items = listOf(
                ImageSource.IxdaVik,
                ImageSource.LibraryGenerations,
            )
        ),
    )
    PopupMenu(
        sections = sections,
        onItemClick = onItemClick,
        modifier = modifier,
    )
}

/**
 * Delivers each image stored under `key` in the current entry's saved state to `onSelected`, then
 * clears it.
 */
@Composable
fun collectPickedImage(key: String, onSelected: (SelectedGuidanceMedia) -> Unit) {
    // A picked image comes back through the saved state of the current back stack entry.
    val backStackEntry = LocalNavController.current.currentBackStackEntryAsState()
    // Null when there is no current back stack entry yet. The fallback below then gives a state
    // that stays null.
    val imageFlow = backStackEntry.value?.savedStateHandle
        ?.getStateFlow<SelectedGuidanceMedia?>(key, null)
    val pickedImage: State<SelectedGuidanceMedia?> = imageFlow?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf<SelectedGuidanceMedia?>(null) }
    val currentOnSelected = rememberUpdatedState(onSelected)

    // Keyed on the value, so a new image restarts the effect. Resetting the key to null afterwards
    // stops the same image from being delivered again.
    LaunchedEffect(pickedImage.value) {
        val image = pickedImage.value ?: return@LaunchedEffect
        currentOnSelected.value(image)
        backStackEntry.value?.savedStateHandle?.set(key, null)
    }
}

@Composable
fun rememberImageSourceState(): PickerState {
    // Remembered, so the same `PickerState` survives recomposition at this call site.
    return remember { PickerState() }
}
