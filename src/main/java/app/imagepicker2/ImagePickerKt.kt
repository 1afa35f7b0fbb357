/*
 * Compose UI for a media picker that lets the user take an image or video from generations, the
 * gallery, the camera or the clipboard, and that lists earlier uploads underneath. PickerComponent
 * connects a Hilt view model: it pushes the callback, picker type and active flag into it,
 * collects its UI state, and sends every user action back as a PickerComponentUiEvent through
 * onEvent. PickerComponentView unwraps that state and chooses the image or video flow. Both flows
 * read a result left in the back stack entry's saved state, register activity-result launchers,
 * and draw a two-column option grid, the uploads section and any dialog the state holds. The image
 * flow launches the gallery and camera straight from a click. The video flow only reports clicks,
 * launches once the state sets launchGallery or launchCamera, and then reports that launch back.
 */
package app.imagepicker2

import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.imagepicker.MediaPickerContract
import app.imagepicker.PhotoCaptureContract
import app.imagepicker.VideoCaptureContract
import app.imagepicker.createCameraImageUri
import app.imagepicker.model.PickedMedia
import app.ui.components.AppAlertDialog
import app.ui.components.AppBadge
import app.ui.components.AppButton
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.BadgeColors
import app.ui.components.BadgeStyle
import app.ui.components.ButtonSize
import app.ui.components.LargeSpacer
import app.ui.components.MediumSpacer
import app.ui.components.SmallSpacer
import app.ui.dialogs.DeleteUploadDialog
import app.ui.dialogs.ImageInUseDialog
import app.ui.lifecycle.ViewModelLifecycleEffect
import app.ui.locals.LocalNavController
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenInfo
import locals.isTablet
import app.theme.AppTheme
import app.ui.theme.Radius
import app.designsystem.state.Dimens as Spacing
import app.ui.theme.clipToRadius
import app.ui.theme.shapeOf
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.File

/**
 * Shows a tertiary-coloured alert icon and message above a compact retry button; the button does
 * nothing itself but call onRetry, so the caller decides what a retry means.
 */
@Composable
fun showErrorRetry(
    message: String,
    modifier: Modifier,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.text.tertiary, null)
            SmallSpacer()
            AppText(
                text = message,
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.tertiary,
                textAlign = TextAlign.Center
            )
        }
        SmallSpacer()
        AppButton(
            size = ButtonSize(4.dp, 12.dp, null, 8.dp, 24.dp, 40.dp, AppTheme.typography.body.medium.regular),
            onClick = onRetry
        ) {
            AppText(text = stringResource(R.string.retry))
        }
    }
}

/**
 * Image flow. It wires the gallery and camera launchers directly to the option clicks and turns
 * every result into an event that carries the large-screen flag.
 */
@Composable
fun ImagePickerOptions(
    state: PickerContent,
    onEvent: (PickerComponentUiEvent) -> Unit,
    modifier: Modifier
) {
    val navController = LocalNavController.current
    val largeScreen = isTablet(LocalScreenInfo.current)
    // Media handed back by a screen opened from the picker
    val pickedMedia = navController.currentBackStackEntry?.savedStateHandle
        ?.get<PickedMedia>("picked_media_result_key")
    // The key is the value read during this composition, so the effect runs once for each new
    // result; removing the entry after forwarding means the next composition reads null and the
    // same media is not sent twice.
    LaunchedEffect(pickedMedia) {
        if (pickedMedia != null) {
            onEvent(PickerComponentUiEvent.MediaPicked(pickedMedia, largeScreen))
            navController.currentBackStackEntry?.savedStateHandle
                ?.remove<PickedMedia>("picked_media_result_key")
        }
    }
    val context = LocalContext.current
    // A remembered function rather than a remembered URI. Each call runs createCameraImageUri
    // again; the URI made at launch is kept and reported when the result arrives.
    val imageUriProvider = remember { { createCameraImageUri(context) } }
    // rememberSaveable keeps the camera target URI in saved state, so it is still known if the
    // activity is recreated while the camera app is in front.
    var cameraImageUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    val galleryLauncher = rememberLauncherForActivityResult(MediaPickerContract(1)) { result ->
        onEvent(PickerComponentUiEvent.GalleryResult(result, largeScreen))
    }
    // Reports the URI stored at launch; only if none was stored does it call the provider, which
    // creates a fresh URI.
    val cameraLauncher = rememberLauncherForActivityResult(PhotoCaptureContract(7)) { success ->
        onEvent(PickerComponentUiEvent.CameraResult(success, cameraImageUri ?: imageUriProvider(), largeScreen))
    }
    // In onCameraClick the URI is stored before launch because the result callback reads
    // cameraImageUri to report where the photo was written.
    ImagePickerOptionsContent(
        state = state,
        onGalleryClick = { galleryLauncher.launch(Unit) },
        onCameraClick = {
            val uri = imageUriProvider()
            cameraImageUri = uri
            cameraLauncher.launch(uri)
        },
        onEvent = onEvent,
        modifier = modifier
    )
}

/**
 * Stateless layout for the image flow with four options in a fixed order, which the grid lays out
 * as two rows of two. The dialogs are emitted after the Column, and each one shows only while its
 * state field is non-null; dismissal and confirmation return as events for the view model to clear
 * the field.
 */
@Composable
fun ImagePickerOptionsContent(
    state: PickerContent,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onEvent: (PickerComponentUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val largeScreen = isTablet(LocalScreenInfo.current)
    Column(modifier = modifier) {
        PickerOptionsGrid(
            listOf(
                PickerOptionItem(
                    iconRes = R.drawable.ic_ai_magic,
                    label = stringResource(R.string.image_picker_generations),
                    onClick = { onEvent(PickerComponentUiEvent.GenerationsClicked) }
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_folder_library,
                    label = stringResource(R.string.image_picker_gallery),
                    onClick = onGalleryClick
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_camera_01,
                    label = stringResource(R.string.image_picker_camera),
                    onClick = onCameraClick
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_copy_03,
                    label = stringResource(R.string.image_picker_clipboard),
                    onClick = { onEvent(PickerComponentUiEvent.ClipboardClicked(largeScreen)) }
                )
            )
        )
        LargeSpacer()
        UploadedMediaSection(state, onEvent)
    }
    state.imageInUseDialog?.let { dialog ->
        ImageInUseDialog(dialog, onDismiss = { onEvent(PickerComponentUiEvent.ImageInUseDialogDismissed) })
    }
    state.deleteUploadDialog?.let { dialog ->
        DeleteUploadDialog(
            dialog,
            { onEvent(PickerComponentUiEvent.DeleteUploadDismissed) },
            { media -> onEvent(PickerComponentUiEvent.DeleteUploadConfirmed(media)) },
            null
        )
    }
}

/**
 * Each LaunchedEffect is keyed on the view model and one input, so it runs on first composition
 * and again whenever that input changes, keeping the view model in step with the caller's
 * arguments.
 */
@Composable
fun PickerComponent(
    callback: PickerComponentCallback,
    modifier: Modifier = Modifier,
    pickerType: PickerType = PickerType.Image,
    isActive: Boolean = false,
    viewModel: PickerComponentViewModel = hiltViewModel()
) {
    ViewModelLifecycleEffect(viewModel)
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates stop reaching the UI in the background.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    LaunchedEffect(viewModel, callback) {
        viewModel.setCallback(callback)
    }
    LaunchedEffect(viewModel, pickerType) {
        viewModel.setPickerType(pickerType)
    }
    LaunchedEffect(viewModel, isActive) {
        viewModel.setActive(isActive)
    }
    // pickerType goes straight to the view as well, so the layout switches in the same composition
    // while the view model is told in the effect afterwards.
    PickerComponentView(
        uiState = uiState,
        pickerType = pickerType,
        onEvent = viewModel::onEvent,
        modifier = modifier
    )
}

/**
 * Both kinds of state are reduced to one PickerContent, and the picker type then decides which
 * flow renders it.
 */
@Composable
fun PickerComponentView(
    uiState: PickerComponentUiState,
    pickerType: PickerType,
    onEvent: (PickerComponentUiEvent) -> Unit,
    modifier: Modifier
) {
    // The when is used as an expression, so it must cover every subtype of PickerComponentUiState;
    // a new subtype will not compile until it is handled here.
    val content = when (uiState) {
        is PickerContent -> uiState
        is WrappedPickerContent -> uiState.content
    }
    when (pickerType) {
        PickerType.Video -> VideoPickerOptions(content, onEvent, modifier)
        PickerType.Image -> ImagePickerOptions(content, onEvent, modifier)
    }
}

/**
 * One tappable option tile, with an optional badge drawn over its top-end corner.
 */
@Composable
fun PickerOption(
    iconRes: Int,
    label: String,
    modifier: Modifier,
    onClick: () -> Unit,
    showBadge: Boolean
) {
    Box(modifier = modifier) {
        // Clipping comes before the background and clickable so both the fill and the ripple keep
        // the rounded corners; padding comes after clickable so the whole padded tile takes taps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clipToRadius(Radius.XSmall)
                .background(AppTheme.colors.surface.raised.color)
                .clickable(enabled = true, onClick = onClick)
                .padding(vertical = Spacing.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AppIcon(iconRes, AppTheme.colors.text.primary, null, Modifier.size(24.dp))
            SmallSpacer()
            AppText(
                text = label,
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.primary
            )
        }
        // The badge is a sibling inside the Box, aligned to TopEnd, so it overlays the tile
        // without changing its size.
        if (showBadge) {
            AppBadge(
                Modifier.align(Alignment.TopEnd),
                BadgeColors(
                    AppTheme.colors.background.accent.primary.subtle,
                    AppTheme.colors.text.accent.primary.color,
                    BadgeStyle.Default
                ),
                false
            )
        }
    }
}

/**
 * Lays options out two per row with equal weights. With four options chunked(2) gives
 * [[a,b],[c,d]]; with three it gives [[a,b],[c]], and the spacer keeps c at half width instead of
 * stretching it; an empty list draws no rows.
 */
@Composable
fun PickerOptionsGrid(options: List<PickerOptionItem>) {
    Column(
        modifier = Modifier.padding(horizontal = Spacing.small),
        verticalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        // Two options per row; a row with a single option gets an empty cell
        options.chunked(2).forEach { rowOptions ->
            Row(horizontalArrangement = Arrangement.spacedBy(Spacing.small)) {
                rowOptions.forEach { option ->
                    PickerOption(
                        iconRes = option.iconRes,
                        label = option.label,
                        modifier = Modifier.weight(1f),
                        onClick = option.onClick,
                        showBadge = option.showBadge
                    )
                }
                if (rowOptions.size < 2) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Shows a heading and then one of four bodies chosen by the uploads state: a horizontal list, an
 * empty message, an error with retry, or a spinner.
 */
@Composable
fun UploadedMediaSection(
    state: PickerContent,
    onEvent: (PickerComponentUiEvent) -> Unit
) {
    val largeScreen = isTablet(LocalScreenInfo.current)
    val shape = shapeOf(Radius.XSmall)
    // The first padding sits outside the clip, so it acts as a side margin; the vertical padding
    // comes after the background, so it is spacing inside the coloured box.
    Column(
        modifier = Modifier
            .padding(horizontal = Spacing.small)
            .fillMaxWidth()
            .clip(shape)
            .background(AppTheme.colors.background.primary)
            .padding(vertical = Spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppText(
            text = stringResource(R.string.image_picker_uploads_heading),
            style = AppTheme.typography.body.medium.regular,
            color = AppTheme.colors.text.primary
        )
        // Every upload tile gets this same fixed size, passed to each item.
        val itemSize = 100.dp
        when (val uploads = state.uploads) {
            is UploadsState.Content -> {
                MediumSpacer()
                LazyRow(
                    contentPadding = PaddingValues(horizontal = Spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(Spacing.small)
                ) {
                    // Items carry no key, so LazyRow ties item state to position; removing an
                    // upload shifts the remaining items into new slots.
                    items(uploads.items) { media ->
                        UploadedMediaItem(media, shape, itemSize, onEvent, largeScreen)
                    }
                }
            }
            is UploadsState.Empty -> {
                AppText(
                    text = uploads.message.asString(),
                    style = AppTheme.typography.body.medium.regular,
                    color = AppTheme.colors.text.tertiary,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Spacing.large),
                    textAlign = TextAlign.Center
                )
            }
            is UploadsState.Error -> {
                // Retrying only sends RetryUploadsClicked; reloading is left to whoever handles
                // the event.
                showErrorRetry(
                    message = uploads.message.asString(),
                    modifier = Modifier.padding(vertical = Spacing.large),
                    onRetry = { onEvent(PickerComponentUiEvent.RetryUploadsClicked) }
                )
            }
            is UploadsState.Loading -> {
                CircularProgressIndicator(
                    modifier = Modifier
                        .padding(vertical = Spacing.large)
                        .size(25.dp),
                    color = AppTheme.colors.surface.accent.color,
                    strokeWidth = 2.dp,
                    trackColor = Color.Transparent
                )
            }
        }
    }
}

/**
 * Video flow. Unlike the image flow, clicks only send events, and the launchers fire from effects
 * once the state asks for them.
 */
@Composable
fun VideoPickerOptions(
    state: PickerContent,
    onEvent: (PickerComponentUiEvent) -> Unit,
    modifier: Modifier
) {
    val navController = LocalNavController.current
    // Read once per composition and carried in the gallery, camera, picked-media and clipboard
    // events.
    val largeScreen = isTablet(LocalScreenInfo.current)
    // Media handed back by a screen opened from the picker
    val pickedMedia = navController.currentBackStackEntry?.savedStateHandle
        ?.get<PickedMedia>("picked_media_result_key")
    LaunchedEffect(pickedMedia) {
        if (pickedMedia != null) {
            onEvent(PickerComponentUiEvent.MediaPicked(pickedMedia, largeScreen))
            navController.currentBackStackEntry?.savedStateHandle
                ?.remove<PickedMedia>("picked_media_result_key")
        }
    }
    val context = LocalContext.current
    // Target file for a video recorded with the camera
    val videoUri = remember {
        // Remembered once, so every recording goes to the same cache file and replaces the
        // previous one. getUriForFile throws unless the manifest declares a FileProvider with this
        // authority whose paths include the cache directory.
        FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            File(context.cacheDir, "camera.mp4")
        )
    }
    val galleryLauncher = rememberLauncherForActivityResult(MediaPickerContract(0)) { result ->
        onEvent(PickerComponentUiEvent.GalleryResult(result, largeScreen))
    }
    // The result always reports the same remembered videoUri together with the success flag.
    val cameraLauncher = rememberLauncherForActivityResult(VideoCaptureContract(1)) { success ->
        onEvent(PickerComponentUiEvent.CameraResult(success, videoUri, largeScreen))
    }
    // Gallery and camera are opened when the state asks for them
    LaunchedEffect(state.launchGallery) {
        // Checked with == true, so a false or null flag does nothing. GalleryLaunched is sent
        // straight after launching so the state can reset the flag; while the flag stays true the
        // effect is not run again because its key has not changed.
        if (state.launchGallery == true) {
            galleryLauncher.launch(Unit)
            onEvent(PickerComponentUiEvent.GalleryLaunched)
        }
    }
    LaunchedEffect(state.launchCamera) {
        // Same pattern as the gallery: the camera starts only when the state flag is true, and
        // CameraLaunched reports the launch so the flag can be reset.
        if (state.launchCamera == true) {
            cameraLauncher.launch(videoUri)
            onEvent(PickerComponentUiEvent.CameraLaunched)
        }
    }
    VideoPickerOptionsContent(
        state = state,
        onGenerationsClick = { onEvent(PickerComponentUiEvent.GenerationsClicked) },
        onGalleryClick = { onEvent(PickerComponentUiEvent.GalleryClicked) },
        onCameraClick = { onEvent(PickerComponentUiEvent.CameraClicked) },
        onEvent = onEvent,
        modifier = modifier
    )
}

/**
 * Stateless layout for the video flow. It matches the image version but uses video labels and a
 * video camera icon, shows badges on every option except generations when showOptionBadges is set,
 * and adds a video alert dialog.
 */
@Composable
fun VideoPickerOptionsContent(
    state: PickerContent,
    onGenerationsClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onCameraClick: () -> Unit,
    onEvent: (PickerComponentUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Passed in the clipboard event only; the other options report through the callbacks given by
    // the caller.
    val largeScreen = isTablet(LocalScreenInfo.current)
    Column(modifier = modifier) {
        PickerOptionsGrid(
            listOf(
                PickerOptionItem(
                    iconRes = R.drawable.ic_ai_magic,
                    label = stringResource(R.string.image_picker_generations),
                    onClick = { onGenerationsClick() }
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_folder_library,
                    label = stringResource(R.string.image_picker_gallery),
                    onClick = { onGalleryClick() },
                    showBadge = state.showOptionBadges
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_video_01,
                    label = stringResource(R.string.video_picker_camera),
                    onClick = { onCameraClick() },
                    showBadge = state.showOptionBadges
                ),
                PickerOptionItem(
                    iconRes = R.drawable.ic_copy_03,
                    label = stringResource(R.string.video_picker_clipboard),
                    onClick = { onEvent(PickerComponentUiEvent.ClipboardClicked(largeScreen)) },
                    showBadge = state.showOptionBadges
                )
            )
        )
        LargeSpacer()
        UploadedMediaSection(state, onEvent)
    }
    state.imageInUseDialog?.let { dialog ->
        ImageInUseDialog(dialog, onDismiss = { onEvent(PickerComponentUiEvent.ImageInUseDialogDismissed) })
    }
    state.deleteUploadDialog?.let { dialog ->
        DeleteUploadDialog(
            dialog,
            { onEvent(PickerComponentUiEvent.DeleteUploadDismissed) },
            { media -> onEvent(PickerComponentUiEvent.DeleteUploadConfirmed(media)) },
            null
        )
    }
    // Shown while videoAlert is non-null; both dismissal and confirmation are sent as events, and
    // closing the dialog is up to whatever clears the field.
    state.videoAlert?.let { alert ->
        AppAlertDialog(
            alert,
            0,
            { onEvent(PickerComponentUiEvent.VideoAlertDismissed) },
            { onEvent(PickerComponentUiEvent.VideoAlertConfirmed) }
        )
    }
}
