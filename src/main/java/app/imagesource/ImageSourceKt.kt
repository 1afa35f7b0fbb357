/*
 * Compose UI for choosing where a guidance image comes from. `imageSourceScreen` connects the view
 * model to camera and gallery launchers. Their results are sent back as events, and any other
 * source (paste) closes the screen and is sent as `OnPasteImage`. `showImageSourceSheet` draws the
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
import app.ui.components.PopupMenuContent
import app.ui.components.PopupMenuSection
import app.dispatch4.handleDismiss
import app.ui3.IconDialog
import locals.NavigationLocals.LocalNavController
import app.model3.SelectedGuidanceMedia
import app.filter.EntryPoint
import effects.ViewModelEffects
import ai.leonardo.core.presentation.navigation.ElmeNiaMode
import app.navigation2.ElmeNiaRoute
import app.navigation2.IxdaVikPicker

/**
 * Shared title content for the confirmation dialog, kept at top level so the same lambda instance
 * is passed on every recomposition.
 */
val headerLambda: @Composable () -> Unit = {
    Text(text = stringResource(R.string.image_source_dialog_title, stringResource(R.string.app_name)))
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
    handleDismiss(
        state.snackbarState,
        onDismiss = { onEvent(OnSnackbarDismissed) },
    )

    // The snackbar holder above stays active even with no selection; only the dialog or effect
    // waits for a chosen source.
    val image = pickerState.selectedImage.value as ImageSource? ?: return

    if (state.isFenveLiaEnabled) {
        // The chosen source is handled right away, without a confirmation dialog.
        LaunchedEffect(image) {
            // Runs once per distinct selected source, because the effect is keyed on `image`.
            pickerState.selectedImage.value = null
            currentOnImagePicked(image)
        }
    } else {
        // On confirm, the source is handed to `onImagePicked`.
        showImageSourceDialog(
            onDismiss = { pickerState.selectedImage.value = null },
            onConfirm = {
                pickerState.selectedImage.value = null
                // The view model has no event for a confirmed source (was OnSourceConfirmed).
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
    request: ResultSelection,
    entryPoint: EntryPoint,
    viewModel: ImageSourcePickerViewModel = hiltViewModel(),
) {
    // Observation restarts whenever `state`, `viewModel` or `entryPoint` changes, and is cancelled
    // when this composable leaves composition.
    ViewModelEffects(viewModel)
    LaunchedEffect(state, viewModel, entryPoint) {
        state.onPicked = { item: Any? -> viewModel.onEvent(OnSourceItemClicked(item as ImageSource, entryPoint)) }
    }
    // Images returned under this request's result key go to the view model along with the entry
    // point and request they belong to.
    collectPickedImage(request.getKey()) { image ->
        viewModel.onImagePicked(image, entryPoint, request)
    }

    val resultKey = request.getKey()
    val onEvent: (ImageSourceEvent) -> Unit = viewModel::onEvent
    val context = LocalContext.current
    // The launcher callbacks and the remembered `onSourceSelected` lambda are created once, so
    // they read these holders to see the current dismiss callback, event handler and result key.
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val currentOnEvent = rememberUpdatedState(onEvent)
    val currentResultKey = rememberUpdatedState(resultKey)

    // Target for the camera capture, also read back once the picture is taken.
    val cameraImageUri = remember { { androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", java.io.File(context.cacheDir, "camera.jpg")) } }
    // The result callback receives a null `uri` when the user backs out; that sends no event.
    val galleryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) currentOnEvent.value(OnGalleryImageSelected(uri.toString(), currentResultKey.value))
    }
    // Only a successful capture produces an event; a cancelled or failed capture sends nothing.
    val cameraLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            // The URI is obtained again through `cameraImageUri` here, the same way it was for the
            // launch.
            currentOnEvent.value(OnCameraImageCaptured(cameraImageUri().toString(), currentResultKey.value))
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
                    currentOnEvent.value(OnPasteImage(currentResultKey.value))
                }
            }
        }
    }

    // Only `ContentState` has a branch here, so any other UI state draws nothing.
    when (val uiState = viewModel.startDestination.stateFlow.collectAsStateWithLifecycle().value) {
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
    // The menu is closed before the tap is acted on, so navigation starts with the
    // popup already gone.
    val action: (ImageSource) -> Unit = { source ->
        onDismiss()
        state.onPicked.invoke(source)
        when (source) {
            ImageSource.IxdaVik -> navController.navigate(IxdaVikPicker(ElmeNiaMode.Image, resultKey))
            ImageSource.LibraryGenerations -> navController.navigate(ElmeNiaRoute(ElmeNiaMode.Image, resultKey))
            else -> state.selectedImage.value = source
        }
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
            title = stringResource(R.string.image_source_menu_section_from_device),
            items = listOf(
                ImageSource.Camera,
                ImageSource.DeviceLibrary,
                ImageSource.PasteImage,
            )
        ),
        PopupMenuSection(
            title = stringResource(
                R.string.image_source_menu_section_from_leonardo,
                stringResource(R.string.app_name)
            ),
            items = listOf(
                ImageSource.IxdaVik,
                ImageSource.LibraryGenerations,
            )
        ),
    )
    PopupMenuContent(
        items = sections,
        onItemClick = { item -> onItemClick(item as ImageSource) },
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
