/*
 * Wires the image source flow in Compose. ImageSourceMenu and ImageSourceMenuItems show a
 * sectioned popup of ImageSource options. ImageSourceScreen binds the view model and registers two
 * activity-result launchers. It also forwards results that arrive under the selection's resultKey
 * back to the view model. ImageSourceHost watches state.stateHolder: when a value is pending, it
 * either completes it directly or asks for confirmation. rememberImageSourceState supplies the
 * single ImageSourceState that these composables share.
 */
package imagesource

import app.account.delete.BranchingSuspendLambda
import ai.leonardo.generate.presentation.imagesource.ImageSourceUiEvent
import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.x0_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.currentBackStackEntryAsState
import billing.Defaults
import designsystem.LeoAlertDialog
import designsystem.LocalNavController
import app.dispatch3.ConstantArgInvoker
import app.dispatch3.PickerLambda
import media.PickedImage
import menu.MenuSelectionLambda
import results.ResultForwardingLambda
import tokens.PopupMenuContent
import app.ui.components.PopupMenuSection
import tokens.handleDismiss
import ui.LauncherResultLambda
import app.ui2.SwitchLambda
import viewmodel.BindViewModel

@Composable
fun ImageSourceHost(content: ImageSourceContent, state: ImageSourceState, onEvent: (ImageSourceUiEvent) -> Unit, onResult: (ImageSource) -> Unit) {
    // The later effect reads onResult through this holder, so it calls the newest callback without
    // restarting when the caller passes a new lambda.
    val currentOnResult = rememberUpdatedState(onResult)
    handleDismiss(
        snackbarState = content.snackbarState,
        onDismiss = remember(onEvent) { ConstantArgInvoker(19, onEvent) }
    )
    // A null value renders nothing; a non-null value is the pending source to finish.
    val value = state.stateHolder.value
    if (value != null) {
        // Users who have uploaded before skip the confirmation dialog.
        if (content.hasUploadedBefore) {
            // The effect is keyed on value, so a different pending value starts a new run, while
            // recomposing with the same value does not relaunch it.
            LaunchedEffect(
                value,
                remember(state, currentOnResult, value) { BranchingSuspendLambda(state, value, currentOnResult, null, 6) }
            )
        } else {
            ImageSourceDialog(
                onDismiss = remember(state) { SwitchLambda(23, state) },
                onConfirm = remember(state, onEvent, onResult, value) { Defaults(state, onEvent, onResult, value, 1) }
            )
        }
    }
}

@Composable
fun ImageSourceDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // The cancel button and onDismissRequest, such as a back press or an outside tap, both route
    // to the same onDismiss.
    LeoAlertDialog(
        icon = R.drawable.ic_image_add_01,
        title = { Text(stringResource(R.string.image_source_dialog_title)) },
        text = { Text(stringResource(R.string.image_source_dialog_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        onDismissRequest = onDismiss
    )
}

@Composable
fun ImageSourceScreen(state: ImageSourceState, onDismiss: () -> Unit, selection: ImageSourceSelection, viewModel: ImageSourceViewModel = hiltViewModel()) {
    BindViewModel(viewModel)
    // The forwarding lambda is rebuilt only when the view model or the selection changes.
    ImageSourceResultHandler(selection.resultKey, remember(viewModel, selection) { ResultForwardingLambda(14, selection, viewModel) })
    val key = selection.resultKey
    val delegate: (ImageSourceUiEvent) -> Unit = viewModel::onEvent
    val context = LocalContext.current
    // These three holders are created once but reassigned on every recomposition. The callbacks
    // remembered below are keyed on the holder objects, which never change, so they keep reading
    // the latest dismiss handler, event handler and key without being recreated.
    val localOnDismiss = remember { mutableStateOf<Any?>(onDismiss) }.apply { value = onDismiss }
    val localOnEvent = remember { mutableStateOf<Any?>(delegate) }.apply { value = delegate }
    val localResultKey = remember { mutableStateOf<Any?>(key) }.apply { value = key }
    // This is remembered without keys, so it keeps the context from the first composition.
    val launcherCallback = remember { PickerLambda(context, 1) }
    val pickerCallback = remember(localOnEvent, localResultKey) { ImageSourceCallback(localOnEvent, localResultKey, 0) }
    val contract2 = x0_2(2)
    val pickerLauncher = rememberLauncherForActivityResult(contract2, pickerCallback)
    val captureCallback = remember(localOnEvent, localResultKey) { LauncherResultLambda(launcherCallback, localOnEvent, localResultKey, 5) }
    val contract7 = x0_2(7)
    val captureLauncher = rememberLauncherForActivityResult(contract7, captureCallback)
    val onSourceSelected = remember {
        // This has no keys, so it is built once; it still sees current values because it reads
        // through the holders above.
        ImageSourceAction(captureLauncher, launcherCallback, pickerLauncher, localOnDismiss, localOnEvent, localResultKey)
    }
    // Only an ImageSourceContent state renders anything; any other state shows nothing.
    when (val value = viewModel.stateFlow.collectAsState().value) {
        is ImageSourceContent -> ImageSourceHost(value, state, viewModel::onEvent, onSourceSelected)
    }
}

@Composable
fun ImageSourceMenu(state: ImageSourceState, onDismiss: () -> Unit, resultKey: String = "picked_image_result_key") {
    val currentNav = LocalNavController.current
    val handleSelect = remember(state, onDismiss, currentNav, resultKey) {
        MenuSelectionLambda(state, onDismiss, currentNav, resultKey, 3)
    }
    ImageSourceMenuItems(handleSelect)
}

@Composable
fun ImageSourceMenuItems(onSelect: (ImageSource) -> Unit, modifier: Modifier = Modifier) {
    // The first section lists device sources and the second lists in-app sources; the second title
    // is formatted with the app name.
    val sections = listOf(
        PopupMenuSection(
            stringResource(R.string.image_source_menu_section_from_device),
            listOf(ImageSource.Camera, ImageSource.DeviceLibrary, ImageSource.PasteImage)
        ),
        PopupMenuSection(
            stringResource(R.string.image_source_menu_section_from_leonardo, stringResource(R.string.app_name)),
            listOf(ImageSource.IxdaVik, ImageSource.LibraryGenerations)
        )
    )
    PopupMenuContent(sections, onSelect, modifier)
}

@Composable
fun ImageSourceResultHandler(resultKey: String, onResult: (PickedImage) -> Unit) {
    val backStackEntry = LocalNavController.current.currentBackStackEntryAsState()
    // Subscribes to the current back stack entry's SavedStateHandle under resultKey, starting at
    // null; there is no flow while no entry exists.
    val resultFlow = backStackEntry.value?.savedStateHandle?.getStateFlow<PickedImage?>(resultKey, null)
    // Falls back to an empty state while no back stack entry is available.
    val resultState = resultFlow?.collectAsState() ?: remember { mutableStateOf<PickedImage?>(null) }
    val currentOnResult = rememberUpdatedState(onResult)
    // The effect is keyed on the result value, so each different PickedImage restarts it, while
    // the same value arriving twice in a row does not.
    LaunchedEffect(
        resultState.value,
        remember(resultState, backStackEntry, resultKey, currentOnResult) {
            ImageResultEffect(resultKey, resultState, backStackEntry, currentOnResult, null, 0)
        }
    )
}

@Composable
fun rememberImageSourceState(): ImageSourceState {
    // This has no keys, so one ImageSourceState instance lives as long as this call site stays in
    // the composition.
    return remember { ImageSourceState() }
}
