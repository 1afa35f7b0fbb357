/*
 * Shows the guidance media editor, where one guidance image or video can be replaced or deleted,
 * and sends every user action to QuasaLorViewModel as a QuasaLorUiEvent. QuasaLorScreen collects
 * the view model state and hosts the image picker, video picker and FenveLia sheets. It then hands
 * the state to quasaLorBody, which picks a side-sheet or compact layout and renders
 * guidanceSection. QuasaLorScreen also owns the local showDeleteConfirmation flag. The replace
 * button sets that flag to true, which opens the source menu that matches the media type, and any
 * menu or picker dismissal sets it back to false. Picked results come back to the view model as
 * events.
 */
package app.quasalor

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ai.leonardo.leonardo.R
import app.imagepicker.ImageMenuState
import app.imagepicker.ImagePickerHost
import app.imagepicker.ImagePickerResultListener
import app.imagepicker.ImageSourceMenu
import app.imagepicker.rememberImageMenuState
import app.model2.MimeTypes
import app.fenvelia.EntryPoint
import app.fenvelia.FenveLia
import app.ui.blur.BlurState
import app.ui.blur.rememberBlurState
import app.ui.components.AppAlertDialog
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.components.blurSource
import app.ui.components.formatProgress
import app.core2.isExpandedWidth
import app.ui.components.withBlurSource
import app.ui.image.RemoteImage
import app.ui.layout.GuidanceContainer
import app.ui.layout.SideSheetContainer
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.ui.theme.Dimens
import app.ui.widgets.GlassButton
import app.ui.widgets.GlassButtonStyle
import app.ui.widgets.HeaderBar
import app.ui.widgets.InfoChip
import app.ui.widgets.VideoPlayer
import app.videopicker.VideoMenuState
import app.videopicker.VideoPickerHost
import app.videopicker.VideoPickerResultListener
import app.videopicker.VideoSourceMenu
import app.videopicker.rememberVideoMenuState
import com.launchdarkly.sdk.android.a1_2
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel
import effects.ViewModelEffects

@Composable
fun DeleteDialog(onEvent: (QuasaLorUiEvent) -> Unit) {
    AppAlertDialog(
        title = { Text(text = stringResource(R.string.edit_guidance_delete_title)) },
        text = { Text(text = stringResource(R.string.edit_guidance_delete_message)) },
        confirmButton = {
            TextButton(onClick = { onEvent(QuasaLorUiEvent.DeleteConfirmed) }) {
                Text(text = stringResource(R.string.delete))
            }
        },
        dismissButton = {
            TextButton(onClick = { onEvent(QuasaLorUiEvent.DeleteDialogDismissed) }) {
                Text(text = stringResource(R.string.cancel))
            }
        },
        onDismissRequest = { onEvent(QuasaLorUiEvent.DeleteDialogDismissed) }
    )
}

@Composable
fun guidanceSection(
    state: QuasaLorState,
    onEvent: (QuasaLorUiEvent) -> Unit,
    isExpandedLayout: Boolean,
    imageMenuState: ImageMenuState,
    videoMenuState: VideoMenuState,
    showDeleteConfirmation: Boolean,
    onImageCardClick: () -> Unit,
    onVideoCardClick: () -> Unit,
    contentPadding: PaddingValues? = null
) {
    GuidanceContainer(contentPadding) {
        GuidanceImage(
            imageUrl = state.imageUrl,
            progress = state.progress,
            isExpandedLayout = isExpandedLayout,
            imageMenuState = imageMenuState,
            videoMenuState = videoMenuState,
            showDeleteConfirmation = showDeleteConfirmation,
            onImageCardClick = onImageCardClick,
            onVideoCardClick = onVideoCardClick,
            onEvent = onEvent
        )
    }

    // The dialog's visibility comes from view-model state, not local state, so it survives
    // recomposition and closes only once the view model clears showDeleteDialog.
    if (state.showDeleteDialog) {
        DeleteDialog(onEvent)
    }
}

@Composable
fun QuasaLorScreen(
    viewModel: QuasaLorViewModel = hiltViewModel()
) {
    ViewModelEffects(viewModel)
    // The lifecycle-aware collection stops reading uiState while the screen is below the started
    // state.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    val imageMenuState = rememberImageMenuState()
    val videoMenuState = rememberVideoMenuState()
    // Despite its name, this flag decides whether the image or video source menu is expanded; it
    // is shared by the replace button, both menus and both picker hosts.
    var showDeleteConfirmation by remember { mutableStateOf(false) }

    // The listener key must match the resultKey passed to ImageSourceMenu in GuidanceImage, or
    // picked images never reach ImagePicked.
    ImagePickerHost(
        state = imageMenuState,
        onDismiss = { showDeleteConfirmation = false },
        resultListener = ImagePickerResultListener("edit_guidance_picked_image_result_key") { result ->
            viewModel.onEvent(QuasaLorUiEvent.ImagePicked(result))
        },
        entryPoint = state.entryPoint ?: EntryPoint.ImageGen,
        customSource = null
    )

    VideoPickerHost(
        state = videoMenuState,
        onDismiss = { showDeleteConfirmation = false },
        resultListener = VideoPickerResultListener("edit_guidance_picked_video_result_key") { result ->
            viewModel.onEvent(QuasaLorUiEvent.VideoPicked(result))
        },
        entryPoint = state.entryPoint ?: EntryPoint.ImageGen,
        customSource = null
    )

    // Both the picked reference and a dismissal go back through the view model, so hiding or
    // showing this sheet depends on the state it produces.
    FenveLia(
        config = state.fenveLiaConfig,
        onResult = { result -> viewModel.onEvent(QuasaLorUiEvent.ReferencePicked(result)) },
        onDismiss = { viewModel.onEvent(QuasaLorUiEvent.FenveLiaDismissed) }
    )

    quasaLorBody(
        state = state,
        onEvent = viewModel::onEvent,
        imageMenuState = imageMenuState,
        videoMenuState = videoMenuState,
        showDeleteConfirmation = showDeleteConfirmation,
        onImageCardClick = { showDeleteConfirmation = true },
        onVideoCardClick = { showDeleteConfirmation = false }
    )

    // The lambda passes both of its arguments unchanged to viewModel.onEffect.
    a1_2.d { first, second -> viewModel.onEffect(first, second) }
}

@Composable
fun quasaLorBody(
    state: QuasaLorState,
    onEvent: (QuasaLorUiEvent) -> Unit,
    imageMenuState: ImageMenuState,
    videoMenuState: VideoMenuState,
    showDeleteConfirmation: Boolean,
    onImageCardClick: () -> Unit,
    onVideoCardClick: () -> Unit
) {
    // Expanded width is read from the window size class, so resizing or rotating can switch
    // between the two branches below.
    val isExpanded = LocalWindowSizeClass.current.isExpandedWidth

    // Since enabled is false, this handler does not intercept system back; Back is raised only
    // through the header callbacks below.
    BackHandler(enabled = false) {
        onEvent(QuasaLorUiEvent.Back)
    }

    if (isExpanded) {
        // The side sheet supplies its own padding to the guidance content and offers both Back and
        // Close.
        SideSheetContainer(
            header = state.header,
            onBack = { onEvent(QuasaLorUiEvent.Back) },
            onClose = { onEvent(QuasaLorUiEvent.Close) }
        ) { contentPadding ->
            guidanceSection(
                state = state,
                onEvent = onEvent,
                isExpandedLayout = true,
                imageMenuState = imageMenuState,
                videoMenuState = videoMenuState,
                showDeleteConfirmation = showDeleteConfirmation,
                onImageCardClick = onImageCardClick,
                onVideoCardClick = onVideoCardClick,
                contentPadding = contentPadding
            )
        }
    } else {
        guidanceSection(
            state = state,
            onEvent = onEvent,
            isExpandedLayout = false,
            imageMenuState = imageMenuState,
            videoMenuState = videoMenuState,
            showDeleteConfirmation = showDeleteConfirmation,
            onImageCardClick = onImageCardClick,
            onVideoCardClick = onVideoCardClick
        )
        // The compact layout has a header bar with Back only, so Close cannot be raised from this
        // branch.
        HeaderBar(
            header = state.header,
            onBack = { onEvent(QuasaLorUiEvent.Back) }
        )
    }
}

@Composable
fun GuidanceImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    progress: Double?,
    isExpandedLayout: Boolean,
    imageMenuState: ImageMenuState,
    videoMenuState: VideoMenuState,
    showDeleteConfirmation: Boolean,
    onImageCardClick: () -> Unit,
    onVideoCardClick: () -> Unit,
    onEvent: (QuasaLorUiEvent) -> Unit
) {
    val blurState = rememberBlurState()
    // This starts at 1 (square) until the image load or the video player reports the real ratio.
    var aspectRatio by remember { mutableFloatStateOf(1f) }
    // A null URL counts as not a video, so it takes the RemoteImage branch.
    val isVideo = imageUrl != null && MimeTypes.isVideo(MimeTypes.fromUrl(imageUrl))
    // The container is never narrower than 3:4.
    val containerRatio = aspectRatio.coerceAtLeast(0.75f)

    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(containerRatio)
            .clip(RoundedCornerShape(CornerRadius.Small.dp)),
        contentAlignment = Alignment.BottomEnd
    ) {
        if (isVideo) {
            // The player keeps the unclamped ratio inside the clamped box, so very tall videos are
            // fitted into the 3:4 frame rather than stretched.
            VideoPlayer(
                url = "$imageUrl#guidance-details",
                placeholder = { Box(Modifier.fillMaxSize()) },
                autoPlay = false,
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentHeight()
                    .aspectRatio(aspectRatio),
                muted = true,
                showControls = false,
                loop = true,
                poster = null,
                onAspectRatioChanged = { ratio -> aspectRatio = ratio }
            )
            // The progress chip appears only for videos with a non-null progress, placed at the
            // top start corner.
            if (progress != null) {
                InfoChip(
                    text = formatProgress(progress),
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(Dimens.overlayPadding),
                    icon = null
                )
            }
        } else {
            // Only this image is registered as the blur source; in the video branch the glass
            // buttons share blurState but nothing registers a source for it.
            RemoteImage(
                url = imageUrl,
                modifier = Modifier
                    .fillMaxSize()
                    .withBlurSource(Modifier.blurSource(blurState)),
                onSuccess = { ratio ->
                    aspectRatio = ratio
                    onEvent(QuasaLorUiEvent.ImageLoaded)
                },
                contentDescription = null
            )
        }

        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = Dimens.overlayPadding)
        ) {
            GuidanceImageActions(
                blurState = blurState,
                onReplaceClick = onImageCardClick,
                onDeleteClick = { onEvent(QuasaLorUiEvent.DeleteClicked) }
            )

            // Only one menu is composed at a time, picked by media type, and both read the same
            // expanded flag.
            if (isVideo) {
                // Choosing outside the menu calls onVideoCardClick, which resets the flag in
                // QuasaLorScreen to false.
                VideoSourceMenu(
                    expanded = showDeleteConfirmation,
                    state = videoMenuState,
                    onDismiss = onVideoCardClick,
                    positionProvider = rememberImageSpacing(),
                    offset = IntOffset.Zero,
                    isExpandedLayout = isExpandedLayout
                )
            } else {
                // The result key is the same string as the image listener's key in
                // QuasaLorScreen; change both together. Dismissal clears the shared flag
                // through onVideoCardClick.
                ImageSourceMenu(
                    expanded = showDeleteConfirmation,
                    state = imageMenuState,
                    onDismiss = onVideoCardClick,
                    resultKey = "edit_guidance_picked_image_result_key",
                    positionProvider = rememberImageSpacing()
                )
            }
        }
    }
}

/** Replace and delete buttons shown over the guidance media. */
@Composable
fun GuidanceImageActions(
    blurState: BlurState,
    onReplaceClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // Replace calls onImageCardClick, which opens the source menu; Delete only raises
    // DeleteClicked, and the dialog opens only if the view model then sets showDeleteDialog.
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.actionsSpacing)) {
        GlassButton(
            shape = RoundedCornerShape(6.dp),
            blurState = blurState,
            onClick = onReplaceClick
        ) {
            Icon(imageVector = Icons.Default.Edit, contentDescription = null)
        }
        GlassButton(
            shape = RoundedCornerShape(6.dp),
            style = GlassButtonStyle.Destructive,
            blurState = blurState,
            onClick = onDeleteClick
        ) {
            // Both icons have no content description, so screen readers get no label for either
            // button.
            Icon(imageVector = Icons.Default.Delete, contentDescription = null)
        }
    }
}

/** Formats a number with at most one fraction digit for the given locale. */
fun formatDecimal(number: Double, locale: Locale): String {
    // A new formatter is built on each call; grouping follows the locale and fraction digits are
    // dropped when zero. For example, 1234.0 in US English gives "1,234", and 12.34 in German
    // gives "12,3".
    val format = java.text.NumberFormat.getNumberInstance(locale).apply {
        maximumFractionDigits = 1
    }
    return format.format(number)
}

/** Remembers a menu position provider whose offset is the menu offset token in pixels. */
@Composable
fun rememberImageSpacing(): OffsetPositionProvider {
    // The dp token is rounded to whole pixels at the current density; for instance, 6dp at density
    // 2.5 gives 15 px.
    val offsetPx = with(LocalDensity.current) { Dimens.menuOffset.roundToPx() }
    // Keying on offsetPx creates a new provider only when the density change alters the pixel
    // offset.
    return remember(offsetPx) {
        OffsetPositionProvider(offsetPx)
    }
}
