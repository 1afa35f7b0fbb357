/*
 * Lets the user pick an image from the camera, the photo picker or in-app libraries.
 * ImageSourceMenu either navigates to a library route or stores the chosen device source in the
 * shared ImageSourceState. ImageSourcePicker reports that selection to the view model and hosts
 * ImageSourceSheet, which clears the selection and launches the matching activity. Launcher
 * results go back to the view model with the result key. ImageResultListener delivers each image
 * stored under that key once.
 */
package app.imagepicker3

import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.currentBackStackEntryAsState
import app.components.AppAlertDialog
import app.components.LocalNavController
import app.designsystem.MenuSection
import app.designsystem.SectionedMenu
import app.designsystem.SnackbarHandler
import app.media.PickedImage
import app.fenvelia.EntryPoint
import kotlinx.coroutines.flow.filterNotNull
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

public const val DEFAULT_FLAGS: Int = 0

public const val DEFAULT_MASK: Int = 0

/** Runs the action for the selected source, asking for confirmation first when required. */
@Composable
public fun ImageSourceSheet(
  content: ImageSourceContent,
  state: ImageSourceState,
  onEvent: (ImageEvent) -> Unit,
  onSourceAction: (ImageSource) -> Unit,
) {
  // The effect below keeps running across recompositions, so it reads the latest callback through
  // this holder.
  val currentOnSourceAction by rememberUpdatedState(onSourceAction)
  SnackbarHandler(content.snackbar, onDismiss = { onEvent(OnSnackbarShown) })
  val item = state.selectedItem.value
  if (item != null) {
    if (content.disclaimerAccepted) {
      // Keyed on the item. Clearing the selection first lets a later pick of the same source set
      // it again and relaunch.
      LaunchedEffect(item) {
        state.selectedItem.value = null
        currentOnSourceAction(item)
      }
    } else {
      // Confirm clears the selection, records acceptance, then runs the action. Cancel or outside
      // dismiss only clears the selection, so nothing launches.
      ImageSourceDialog(
        onDismiss = { state.selectedItem.value = null },
        onConfirm = {
          state.selectedItem.value = null
          onEvent(OnDisclaimerAccepted)
          onSourceAction(item)
        },
      )
    }
  }
}

@Composable
public fun ImageSourceDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
  AppAlertDialog(
    icon = R.drawable.ic_image_add_01,
    title = { Text(stringResource(R.string.image_source_dialog_title)) },
    text = { Text(stringResource(R.string.image_source_dialog_message)) },
    confirmButton = {
      TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
    },
    dismissButton = {
      TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    },
    onDismissRequest = onDismiss,
  )
}

@Composable
public fun ImageSourcePicker(
  state: ImageSourceState,
  onDismiss: () -> Unit,
  resultTarget: ImageSourceResultKey,
  entryPoint: EntryPoint,
  viewModel: ImageSourceViewModel = hiltViewModel(),
) {
  ViewModelEffects(viewModel)
  // Each non-null selection reaches the view model tagged with entryPoint, alongside the sheet
  // running the action. The collector restarts if the state, view model or entry point change.
  LaunchedEffect(state, viewModel, entryPoint) {
    snapshotFlow { state.selectedItem.value }
      .filterNotNull()
      .collect { item -> viewModel.onEvent(OnSourceItemClicked(item, entryPoint)) }
  }
  // Completion is reported for every delivered image. A CustomImageSource also gets the image
  // through its callback.
  ImageResultListener(resultKey = resultTarget.getResultKey()) { image ->
    viewModel.onEvent(OnPickCompleted(entryPoint))
    if (resultTarget is CustomImageSource) resultTarget.onImageSelected(image)
  }
  val context = LocalContext.current
  // Launcher callbacks and the remembered action are created once, so they read the dismiss
  // handler, event sink and result key through these holders.
  val currentOnDismiss by rememberUpdatedState(onDismiss)
  val currentOnEvent by rememberUpdatedState<(ImageEvent) -> Unit>(viewModel::onEvent)
  val currentResultKey by rememberUpdatedState(resultTarget.getResultKey())
  // Called once to launch the camera and again when the photo is saved. The reported URI is
  // whatever cameraOutputUri returns on that second call.
  val cameraImageUri = remember { { cameraOutputUri(context) } }
  // Cancelling the picker gives a null URI, which is ignored.
  val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
    if (uri != null) currentOnEvent(OnImagePicked(uri, currentResultKey))
  }
  // TakePicture only reports whether the photo was written, so false sends nothing.
  val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
    if (saved) currentOnEvent(OnImagePicked(cameraImageUri(), currentResultKey))
  }
  // Sources other than Camera and DeviceLibrary, such as PasteImage, only dismiss.
  val onSourceAction = remember {
    { item: ImageSource ->
      when (item) {
        ImageSource.Camera -> takePictureLauncher.launch(cameraImageUri())
        ImageSource.DeviceLibrary ->
          pickImageLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        else -> currentOnDismiss()
      }
    }
  }
  // The sheet exists only while the view model's state is ImageSourceContent. Any other state
  // renders nothing.
  when (val uiState = viewModel.uiState.collectAsStateWithLifecycle().value) {
    is ImageSourceContent -> ImageSourceSheet(uiState, state, viewModel::onEvent, onSourceAction)
  }
}

@Composable
public fun ImageSourceMenu(
  state: ImageSourceState,
  onDismiss: () -> Unit,
  resultKey: String = "picked_image_result_key",
) {
  val navController = LocalNavController.current
  ImageSourceMenuItems(
    onItemClick = { item ->
      onDismiss()
      when (item) {
        // Library sources navigate with resultKey, so their result comes back under the same key.
        // Device sources go to the picker through the shared state.
        ImageSource.IxdaVik, ImageSource.LibraryGenerations ->
          navController.navigate(ImageLibraryRoute(item, resultKey))
        else -> {
          state.selectedItem.value = item
        }
      }
    },
  )
}

@Composable
public fun ImageSourceMenuItems(onItemClick: (ImageSource) -> Unit, modifier: Modifier = Modifier) {
  // Device sources form the first section. The in-app sources form the second, whose title
  // includes the app name.
  val sections = listOf(
    MenuSection(
      stringResource(R.string.image_source_menu_section_from_device),
      listOf(ImageSource.Camera, ImageSource.DeviceLibrary, ImageSource.PasteImage),
    ),
    MenuSection(
      stringResource(R.string.image_source_menu_section_from_leonardo, stringResource(R.string.app_name)),
      listOf(ImageSource.IxdaVik, ImageSource.LibraryGenerations),
    ),
  )
  SectionedMenu(sections, onItemClick, modifier)
}

/** Delivers a result stored under [resultKey] in the current back stack entry's saved state. */
@Composable
public fun ImageResultListener(resultKey: String, onResult: (PickedImage) -> Unit) {
  // Results are read from whichever entry is currently on top. With no entry, a local null state
  // keeps the listener idle.
  val backStackEntry by LocalNavController.current.currentBackStackEntryAsState()
  val resultState = backStackEntry?.savedStateHandle?.getStateFlow<PickedImage?>(resultKey, null)?.collectAsStateWithLifecycle()
    ?: remember { mutableStateOf<PickedImage?>(null) }
  val currentOnResult by rememberUpdatedState(onResult)
  // Keyed on the value. Removing the key after delivery clears the stored result, so each image is
  // consumed once.
  LaunchedEffect(resultState.value) {
    val result = resultState.value ?: return@LaunchedEffect
    currentOnResult(result)
    backStackEntry?.savedStateHandle?.remove<PickedImage>(resultKey)
  }
}

/**
 * Remembering the state keeps the selection across recompositions but not across configuration
 * changes.
 */
@Composable
public fun rememberImageSourceState(): ImageSourceState = remember { ImageSourceState() }
