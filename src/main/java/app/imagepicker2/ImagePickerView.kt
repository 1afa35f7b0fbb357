/*
 * The picker component of the image picker screen: PickerComponent binds the picker view model
 * (its callback and the kind of uploads it lists) and draws its state with ImagePickerView, the
 * image or video options panel over the user's recent uploads. Taps go to the view model as the
 * picker's Selector events.
 */
@file:JvmName("ImagePickerViewKt")

package app.imagepicker2

import ai.leonardo.leonardo.R
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.model3.SelectedGuidanceMedia
import coil3.compose.AsyncImage
import effects.ViewModelEffects
import java.io.File
import locals.WindowLocals
import locals.isCompact

/**
 * The picker component: takes the [PickerComponentViewModel] from the graph, hands it [callbacks]
 * and the kind of uploads to list ([settings]), and draws its state. A change of [settings] shows
 * the uploads loading again and restarts their observation.
 */
@Composable
fun PickerComponent(
    callbacks: ImagePickerCallbacks,
    modifier: Modifier = Modifier,
    settings: PickerSettings = DefaultPickerSettings,
    viewModel: PickerComponentViewModel = hiltViewModel(),
) {
    ViewModelEffects(viewModel)
    LaunchedEffect(viewModel, callbacks) {
        viewModel.callback = callbacks
    }
    LaunchedEffect(viewModel, settings) {
        if (viewModel.settings != settings) {
            viewModel.settings = settings
            viewModel.stateHolder.value = Content(
                uploadedMediaState = Loading2,
                showVideoPickerUpgradeBadge = viewModel.isProcessingUpload.get()
            )
            viewModel.startObserving()
        }
    }
    val state by viewModel.stateHolder.stateFlow.collectAsStateWithLifecycle()
    ImagePickerView(state, settings, { event -> viewModel.onPickerEvent(event) }, modifier)
}

/**
 * Hands one event of the picker view to the view model: picked or captured images are uploaded,
 * tapped uploads picked. Events this view model has no work for are dropped.
 */
private fun PickerComponentViewModel.onPickerEvent(event: Selector) {
    when (event) {
        is OnGalleryImageSelected -> event.uri?.let { startUpload(it.toString(), event.isAtLeastMedium) }
        is OnCameraImageCaptured -> startUpload(event.uri.toString(), event.isAtLeastMedium)
        is OnImagePicked -> event.image?.let { pickImage(it, event.isAtLeastMedium) }
        is OnUploadedImageClicked -> selectUploadedImage(
            SelectedGuidanceMedia(event.image.url, event.image.id, true),
            event.isAtLeastMedium
        )
        is OnUploadedVideoClicked -> pickVideo(
            SelectedGuidanceMedia(event.video.url, event.video.id, true, event.video.durationSeconds),
            event.isAtLeastMedium
        )
        else -> Unit
    }
}

/**
 * Draws the picker [state] (while an upload runs, the content it wraps): the video options panel
 * for [VideoMode], the image one otherwise. User actions go to [onEvent].
 */
@Composable
fun ImagePickerView(
    state: ContentRequest,
    settings: PickerSettings,
    onEvent: (Selector) -> Unit,
    modifier: Modifier,
) {
    val content = when (state) {
        is Content -> state
        is Loading -> state.content
        else -> return
    }
    when (settings) {
        VideoMode -> VideoPickerOptionsPanel(content, onEvent, modifier)
        ImageMode -> ImagePickerOptionsPanel(content, onEvent, modifier)
    }
}

/**
 * The image options: the gallery and the camera, whose images go out as [OnGalleryImageSelected]
 * and [OnCameraImageCaptured], over the recent uploads.
 */
@Composable
fun ImagePickerOptionsPanel(state: Content, onAction: (Selector) -> Unit, modifier: Modifier) {
    val isAtLeastMedium = !isCompact(WindowLocals.LocalWindowSizeClass.current)
    val context = LocalContext.current
    val cameraUri = remember {
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", File(context.cacheDir, "camera.jpg"))
    }
    val galleryLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        onAction(OnGalleryImageSelected(isAtLeastMedium, uri))
    }
    // A cancelled capture sends nothing.
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        if (saved) onAction(OnCameraImageCaptured(isAtLeastMedium, cameraUri))
    }
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), modifier = Modifier.padding(horizontal = 8.dp)) {
            PickerOption(R.drawable.ic_folder_library, stringResource(R.string.image_picker_gallery), Modifier.weight(1f)) {
                galleryLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
            }
            PickerOption(R.drawable.ic_camera_01, stringResource(R.string.image_picker_camera), Modifier.weight(1f)) {
                cameraLauncher.launch(cameraUri)
            }
        }
        UploadsSection(state.uploadedMediaState, isAtLeastMedium, onAction)
    }
}

/** The video options: the user's uploaded videos, a tap on one sent as [OnUploadedVideoClicked]. */
@Composable
fun VideoPickerOptionsPanel(state: Content, onAction: (Selector) -> Unit, modifier: Modifier) {
    val isAtLeastMedium = !isCompact(WindowLocals.LocalWindowSizeClass.current)
    Column(modifier = modifier) {
        UploadsSection(state.uploadedMediaState, isAtLeastMedium, onAction)
    }
}

/** One option tile: [iconRes] over [label]; a tap runs [onClick]. */
@Composable
private fun PickerOption(iconRes: Int, label: String, modifier: Modifier, onClick: () -> Unit) {
    OutlinedCard(onClick = onClick, modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(label, style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/**
 * The recent uploads under their heading: a spinner while they load, the message of an empty or
 * failed list, or a row of tiles.
 */
@Composable
private fun UploadsSection(uploads: ResultState, isAtLeastMedium: Boolean, onAction: (Selector) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.image_picker_uploads_heading), style = MaterialTheme.typography.bodyMedium)
        when (uploads) {
            is UploadedMediaList -> LazyRow(
                contentPadding = PaddingValues(12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(uploads.uploadedMediaItems) { item -> UploadTile(item, isAtLeastMedium, onAction) }
            }
            is Empty2 -> Text(uploads.message.resolveComposable(), modifier = Modifier.padding(vertical = 16.dp))
            is Error -> Text(uploads.message.resolveComposable(), modifier = Modifier.padding(vertical = 16.dp))
            else -> CircularProgressIndicator(modifier = Modifier.padding(vertical = 16.dp).size(25.dp), strokeWidth = 2.dp)
        }
    }
}

/** One entry of the uploads row: an image or a video's thumbnail (a tap picks it), or "See more". */
@Composable
private fun UploadTile(item: ClipboardParcelable, isAtLeastMedium: Boolean, onAction: (Selector) -> Unit) {
    val tile = Modifier.size(100.dp)
    when (item) {
        is Image -> UploadThumbnail(item.item.url, item.showLoading, tile.clickable { onAction(OnUploadedImageClicked(item.item, isAtLeastMedium)) })
        is Video -> UploadThumbnail(item.item.thumbnailUrl ?: item.item.url, item.showLoading, tile.clickable { onAction(OnUploadedVideoClicked(item.item, isAtLeastMedium)) })
        else -> Box(tile, contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.image_picker_uploads_see_more), style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** The picture at [url], with a spinner over it while [showLoading]. */
@Composable
private fun UploadThumbnail(url: String, showLoading: Boolean, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        AsyncImage(url, contentDescription = null, modifier = Modifier.matchParentSize())
        if (showLoading) CircularProgressIndicator(modifier = Modifier.size(25.dp), strokeWidth = 2.dp)
    }
}
