/*
 * Builds the video source menu, its explanation and upsell dialogs, and the launchers that turn a
 * chosen source into a picked video. A click in showVideoSourceMenu does one of three things: it
 * flags an upsell, navigates to VideoLibraryRoute, or stores the choice in the shared
 * VideoSourceMenuState. VideoSourceContent reads that state to confirm or skip, and
 * VideoSourceScreen's onSourceSelected then starts recording or the device picker, or forwards the
 * source to the view model. Media posted to the back stack entry's saved state under the result
 * key reaches the caller through handlePickedVideo.
 */
package app.videosource

import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import androidx.fragment.app.x0_2
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.ConfirmationDialog
import components.MessageDialog
import components.PopupMenu
import components.PopupMenuItem
import app.ui.components.PopupMenuSection
import dialog.DialogText
import app.domain.models.SelectedGuidanceMedia
import java.io.File
import navigation.HandleNavigationActions
import ui.AppAlertDialog
import ui.LocalNavController

// Delivers a video posted under [resultKey] to the current back stack entry, then clears it.
@Composable
fun handlePickedVideo(
    resultKey: String,
    onVideoSelected: (SelectedGuidanceMedia) -> Unit
) {
    val navController = LocalNavController.current
    // Starts as null, so on the first frame there is no entry and the fallback state below is
    // used.
    val backStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
    // Reads the result as a flow from the entry's SavedStateHandle; without an entry, a remembered
    // state holding null is used so the effect sees nothing to deliver.
    val pickedVideo = backStackEntry?.savedStateHandle
        ?.getStateFlow<SelectedGuidanceMedia?>(resultKey, null)
        ?.collectAsStateWithLifecycle()
        ?: remember { mutableStateOf<SelectedGuidanceMedia?>(null) }
    // Keeps the newest callback so the effect calls it without restarting when the caller passes a
    // new lambda.
    val currentOnVideoSelected by rememberUpdatedState(onVideoSelected)
    // Keyed on the media value, so each new non-null result is handled once and a null value ends
    // the effect early.
    LaunchedEffect(pickedVideo.value) {
        val media = pickedVideo.value ?: return@LaunchedEffect
        currentOnVideoSelected(media)
        // Removing the key means a later getStateFlow for it starts from null instead of the old
        // media.
        backStackEntry?.savedStateHandle?.remove<SelectedGuidanceMedia>(resultKey)
    }
}

/**
 * Shows any pending message, continues with or confirms a source stored in menuState, and shows
 * the upsell dialog while showUpsell is set.
 */
@Composable
internal fun VideoSourceContent(
    state: VideoSourceUiState,
    menuState: VideoSourceMenuState,
    onEvent: (VideoSourceUiEvent) -> Unit,
    onSourceSelected: (VideoSourceOption) -> Unit
) {
    // Lets the LaunchedEffect below call the newest lambda without being keyed on it.
    val currentOnSourceSelected by rememberUpdatedState(onSourceSelected)
    MessageDialog(state.message, onDismiss = { onEvent(VideoSourceUiEvent.DismissMessage) })

    val selectedSource = menuState.selectedItem
    if (selectedSource != null) {
        if (state.skipVideoSourceDialog) {
            // The explanation dialog is not needed; continue with the chosen source right away.
            LaunchedEffect(selectedSource) {
                // Cleared first so this branch leaves composition and the same choice is not
                // handled twice.
                menuState.selectedItem = null
                currentOnSourceSelected(selectedSource)
            }
        } else {
            // Confirming clears the choice, sends DialogConfirmed to the view model, then
            // continues with the source; dismissing only clears the choice.
            VideoSourceDialog(
                onDismiss = { menuState.selectedItem = null },
                onConfirm = {
                    menuState.selectedItem = null
                    onEvent(VideoSourceUiEvent.DialogConfirmed)
                    onSourceSelected(selectedSource)
                }
            )
        }
    }

    if (menuState.showUpsell) {
        // The first lambda only hides the dialog; the second also sends UpgradeClicked to the view
        // model.
        ConfirmationDialog(
            DialogText(R.string.video_source_upsell_title, R.string.video_source_upsell_body),
            0,
            { menuState.showUpsell = false },
            {
                menuState.showUpsell = false
                onEvent(VideoSourceUiEvent.UpgradeClicked)
            }
        )
    }
}

/**
 * OK calls onConfirm, while Cancel and dismissal from outside the dialog both call onDismiss.
 */
@Composable
internal fun VideoSourceDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    AppAlertDialog(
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
 * Connects the menu state to the view model and to the activity result launchers; picked media
 * reach custom.onVideoSelected through handlePickedVideo.
 */
@Composable
internal fun VideoSourceScreen(
    state: VideoSourceMenuState,
    onDismiss: () -> Unit,
    custom: Custom,
    viewModel: VideoSourceViewModel = hiltViewModel()
) {
    HandleNavigationActions(viewModel)
    val resultKey = custom.resultKey
    handlePickedVideo(resultKey) { media -> custom.onVideoSelected(media) }
    val onEvent: (VideoSourceUiEvent) -> Unit = viewModel::onEvent
    val context = LocalContext.current
    val currentOnDismiss by rememberUpdatedState(onDismiss)
    val currentOnEvent by rememberUpdatedState(onEvent)
    // Launcher callbacks and the remembered onSourceSelected outlive recompositions, so they read
    // these updated values rather than the ones captured first.
    val currentResultKey by rememberUpdatedState(resultKey)
    // One fixed cache file is reused for every recording.
    val videoFile = remember(context) { File(context.cacheDir, "recorded_video.mp4") }
    // Kept as a lambda so the content URI is built from the file at each call.
    val videoUri = remember {
        { FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", videoFile) }
    }
    val pickVideoLauncher = rememberLauncherForActivityResult(x0_2(2)) { uri ->
        if (uri != null) {
            currentOnEvent(VideoSourceUiEvent.VideoSelected(currentResultKey, uri))
        }
    }
    val recordVideoLauncher = rememberLauncherForActivityResult(x0_2(1)) { recorded ->
        if (recorded == true && videoFile.exists()) {
            currentOnEvent(VideoSourceUiEvent.VideoSelected(currentResultKey, videoUri()))
        }
    }
    // currentOnDismiss runs first for every source, before any launcher starts or event is sent.
    val onSourceSelected: (VideoSourceOption) -> Unit = remember {
        { source ->
            currentOnDismiss()
            when (source) {
                VideoSourceOption.RecordVideo -> {
                    // Deleting the old recording first means the exists check in the recording
                    // callback passes only for a file written by this launch.
                    videoFile.delete()
                    recordVideoLauncher.launch(videoUri())
                }
                VideoSourceOption.DeviceLibrary -> pickVideoLauncher.launch("video/*")
                else -> currentOnEvent(VideoSourceUiEvent.SourceSelected(currentResultKey, source))
            }
        }
    }
    val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
    VideoSourceContent(uiState, state, viewModel::onEvent, onSourceSelected)
}

/**
 * Items with an upgrade badge set showUpsell, IxdaVik and LibraryGenerations navigate with the
 * result key, and the rest become selectedItem. The popup is dismissed after every click.
 */
@Composable
internal fun showVideoSourceMenu(
    state: VideoSourceMenuState,
    onDismiss: () -> Unit,
    resultKey: String,
    enabled: Boolean
) {
    val navController = LocalNavController.current
    menuItems(
        enabled = enabled,
        onItemClick = { item ->
            val source = (item as VideoSourceMenuItem).source
            when {
                // The badge check comes first, so a badged item is never navigated to or selected.
                item.showUpgradeBadge -> state.showUpsell = true
                source == VideoSourceOption.IxdaVik || source == VideoSourceOption.LibraryGenerations ->
                    navController.navigate(VideoLibraryRoute(resultKey, source))
                else -> state.selectedItem = source
            }
            onDismiss()
        }
    )
}

@Composable
internal fun menuItems(
    enabled: Boolean,
    onItemClick: (PopupMenuItem) -> Unit,
    modifier: Modifier = Modifier
) {
    // Device items take !enabled as their second argument, while the two library items always take
    // false. Every item built here is a VideoSourceMenuItem, which the cast in showVideoSourceMenu
    // relies on.
    val sections = listOf(
        PopupMenuSection(
            stringResource(R.string.video_source_menu_section_from_device),
            listOf(
                VideoSourceMenuItem(VideoSourceOption.RecordVideo, !enabled),
                VideoSourceMenuItem(VideoSourceOption.DeviceLibrary, !enabled),
                VideoSourceMenuItem(VideoSourceOption.PasteVideo, !enabled),
            )
        ),
        PopupMenuSection(
            stringResource(R.string.video_source_menu_section_from_leonardo, stringResource(R.string.app_name)),
            listOf(
                VideoSourceMenuItem(VideoSourceOption.IxdaVik, false),
                VideoSourceMenuItem(VideoSourceOption.LibraryGenerations, false),
            )
        ),
    )
    PopupMenu(sections, onItemClick, modifier)
}

/**
 * Remembered per composition site, so selectedItem and showUpsell persist across recompositions
 * but not configuration changes.
 */
@Composable
internal fun rememberVideoSourceMenuState(): VideoSourceMenuState =
    remember { VideoSourceMenuState() }
