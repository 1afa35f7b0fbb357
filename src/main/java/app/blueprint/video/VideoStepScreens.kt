/*
 * Renders the video step of a blueprint flow as Compose UI driven by a view model's state. The
 * entry screen starts the view model with the step, collects its state, and hands any picker
 * content to a dispatcher. The dispatcher draws the shared top bar and then one of three layouts:
 * a grid of default videos plus an upload tile, a device picker or gallery, or a preview of the
 * chosen video. Every user action goes back up as a BlueprintStepVideoUiEvent through one onEvent
 * callback. These composables keep only local display state, such as the preview's aspect ratio
 * and its lifecycle-driven playback flag.
 */
package app.blueprint.video

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import components.BlueprintButton
import components.BlueprintIcon
import components.BlueprintText
import components.BlueprintTopBar
import components.BlueprintVideoPlayer
import components.ButtonDimensions
import feedback.rememberFeedbackController
import gallery.GalleryFilter
import gallery.MediaGallery
import app.fenvelia.MediaType
import mediapicker.VideoMediaPicker
import app.blueprint.ui.DefaultVideoUrlUiModel
import app.blueprint.ui.VideoStep
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.actions.SheetParams
import app.theme.AppTheme
import theme.colors
import theme.typography
import tokens.Borders
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import tokens.SmallVerticalSpacer
import tokens.Spacing
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import locals.isCompact
import ui.shimmerEffect
import validation.StepValidationMessage

@Composable
fun BlueprintStepVideoScreen(
    step: VideoStep,
    modifier: Modifier,
    sheet: SheetParams,
    viewModel: BlueprintStepVideoViewModel = hiltViewModel(),
) {
    // Keyed on both the view model and the step, so init runs again whenever a different step
    // object arrives, not only on first composition.
    LaunchedEffect(viewModel, step) {
        viewModel.init(step)
    }
    val uiState by viewModel.uiState.collectAsState()

    // While the state is VideoStepLoading nothing is drawn, not even the top bar, because the bar
    // lives inside VideoStepContentView.
    when (val state = uiState) {
        is PickerContent -> {
            // step.isCompleted is passed as selected, but the dispatcher negates it before handing
            // it on, so the flags downstream are true while the step is still incomplete.
            VideoStepContentView(
                content = state,
                selected = step.isCompleted,
                onEvent = viewModel::onEvent,
                modifier = modifier,
                sheet = sheet,
            )
        }

        is VideoStepLoading -> Unit
    }
}

@Composable
fun DefaultVideoTile(
    item: DefaultVideoUrlUiModel,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val radius = RoundedCornerShape(CornerRadius.Default.dp)
    // aspectRatio(1f) makes the tile square, with its height equal to the width the grid cell
    // grants. The accent border is added only for the selected item and uses the same rounded
    // shape as the clip, so the outline follows the corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(radius)
            .then(
                if (selected) Modifier.border(Borders.selectedWidth, AppTheme.colors.border.accent, radius)
                else Modifier
            )
            .clickable(onClick = onClick)
    ) {
        val context = LocalContext.current
        val request = ImageRequest.Builder(context).data(item.previewImageUrl).build()
        // Crop is passed to both the painter and the Image so both treat the tile's bounds the
        // same way.
        val painter = rememberAsyncImagePainter(request, contentScale = ContentScale.Crop)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The painter's state decides what is layered over the image: a shimmer while loading, and
        // an alert icon on a flat background on failure. Nothing is layered for Empty or Success,
        // so the image itself shows through.
        when (painter.state.collectAsState().value) {
            is AsyncImagePainter.State.Loading -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background.secondary)
                        .shimmerEffect()
                )
            }

            is AsyncImagePainter.State.Error -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.background.secondary),
                    contentAlignment = Alignment.Center
                ) {
                    BlueprintIcon(
                        id = R.drawable.ic_alert_02,
                        tint = AppTheme.colors.text.status.error.default,
                        contentDescription = null,
                    )
                }
            }

            is AsyncImagePainter.State.Empty, is AsyncImagePainter.State.Success -> Unit
        }
    }
}

@Composable
fun UploadVideoTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val radius = RoundedCornerShape(CornerRadius.Default.dp)
    // Uses the same rounded shape as DefaultVideoTile so it lines up as one more grid cell, and
    // the whole tile is the click target.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(radius)
            .background(AppTheme.colors.surface.tertiary.default)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            BlueprintIcon(
                id = R.drawable.ic_video_add,
                tint = AppTheme.colors.text.primary,
                contentDescription = null,
            )
            SmallVerticalSpacer()
            BlueprintText(
                text = stringResource(R.string.blueprint_video_step_upload_video),
                style = AppTheme.typography.body.medium.semibold,
                color = AppTheme.colors.text.primary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun VideoStepContentView(
    content: PickerContent,
    selected: Boolean,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    sheet: SheetParams = SheetParams(),
) {
    // The back button does not navigate directly; it sends Restart and leaves the outcome to the
    // event handler.
    BlueprintTopBar(
        header = content.header,
        onBackClick = { onEvent(BlueprintStepVideoUiEvent.Restart) },
    )

    // Each branch receives the caller's modifier, while the top bar drawn above does not.
    when (content) {
        is HasDefaults -> {
            // enabled is the inverse of step completion, so the validation message in this view
            // can only show for an incomplete step.
            VideoStepHasDefaultsView(
                content = content,
                enabled = !selected,
                onEvent = onEvent,
                modifier = Modifier.then(modifier)
            )
        }

        is UploadPicker -> {
            // Here too the flag is !selected, so the picker view shows its validation message
            // while the step is not completed.
            VideoStepUploadPickerView(
                picker = content,
                selected = !selected,
                sheet = sheet,
                onEvent = onEvent,
                modifier = Modifier.then(modifier)
            )
        }

        is VideoPreview -> {
            VideoStepUploadPreviewView(
                preview = content,
                onEvent = onEvent,
                modifier = Modifier.then(modifier)
            )
        }
    }
}

@Composable
fun VideoStepHasDefaultsView(
    content: HasDefaults,
    enabled: Boolean,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintText(
            text = content.title,
            style = AppTheme.typography.heading.medium.bold,
            color = AppTheme.colors.text.primary,
        )
        content.subtitle?.let { subtitle ->
            BlueprintText(
                text = subtitle,
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.secondary,
            )
        }
        // Both conditions must hold: the step is incomplete and the content marks a selection as
        // required.
        if (enabled && content.isSelectionRequired) {
            StepValidationMessage()
        }
        Spacer(modifier = Modifier.height(Spacing.large))

        // Prefer 3 tiles per row, fall back to 2 on compact widths
        val tilesPerRow = if (!LocalWindowSize.current.isCompact()) 3 else 2

        // With fixed columns, each tile's width is the row width minus the gaps, divided by
        // tilesPerRow. The upload tile takes the slot after the last default, so with 5 defaults
        // and 3 columns it lands in the third cell of row two. Tiles are keyed by id, and tapping
        // one toggles it: if selectedId is "a", tapping "a" sends SelectDefault(null) and tapping
        // "b" sends SelectDefault("b").
        LazyVerticalGrid(
            columns = GridCells.Fixed(tilesPerRow),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
        ) {
            // defaults tiles
            items(content.items, key = { it.id }) { item ->
                DefaultVideoTile(
                    item = item,
                    selected = (content.selectedId == item.id),
                    onClick = {
                        val isDeselect = content.selectedId == item.id
                        val newId = if (isDeselect) null else item.id
                        onEvent(BlueprintStepVideoUiEvent.SelectDefault(newId))
                    }
                )
            }
            // "+" upload tile slot
            item {
                // Sends OpenPicker instead of opening anything itself; switching to the picker
                // layout is left to the event handler.
                UploadVideoTile(
                    onClick = { onEvent(BlueprintStepVideoUiEvent.OpenPicker) }
                )
            }
        }
    }
}

@Composable
fun VideoStepUploadPickerView(
    picker: UploadPicker,
    selected: Boolean,
    sheet: SheetParams,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier
) {
    // weight(1f) on the picker below needs a bounded height, which fillMaxHeight gives and
    // verticalScroll does not. For that reason the column only scrolls in the gallery layout.
    Column(
        modifier = if (picker.showPicker) {
            modifier.fillMaxHeight()
        } else {
            modifier.verticalScroll(rememberScrollState())
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintText(
            text = picker.title,
            style = AppTheme.typography.heading.medium.bold,
            color = AppTheme.colors.text.primary,
        )
        BlueprintText(
            text = stringResource(R.string.blueprint_video_step_picker_description),
            style = AppTheme.typography.body.medium.regular,
            color = AppTheme.colors.text.secondary,
        )
        if (picker.showPicker) {
            // In the picker layout the validation message sits above the picker, while in the
            // gallery layout it sits below the gallery.
            if (selected) {
                StepValidationMessage()
            }
            Spacer(modifier = Modifier.height(Spacing.medium))
            // The picker takes all the height left after the texts. A picked video is forwarded as
            // LoadMedia and a failure as ShowError, both through the same onEvent.
            VideoMediaPicker(
                title = picker.title,
                mediaType = MediaType.Video,
                onVideoSelected = { video -> onEvent(BlueprintStepVideoUiEvent.LoadMedia(video)) },
                onError = { error -> onEvent(BlueprintStepVideoUiEvent.ShowError(error)) },
                sheet = sheet,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.large))
            // The gallery needs device media, so it is left out of previews
            if (!LocalInspectionMode.current) {
                // Remembered per onEvent, so the gallery keeps one listener across recompositions
                // and gets a new one only when the callback itself changes.
                val eventForwarder = remember(onEvent) { PickerEventForwarder(onEvent) }
                // Filtered to videos, with its picks reaching onEvent through the forwarder; the
                // column's scroll state scrolls it together with the texts.
                MediaGallery(
                    listener = eventForwarder,
                    modifier = Modifier.fillMaxWidth(),
                    filter = GalleryFilter.Videos,
                    embedded = true,
                )
            }
            if (selected) {
                Spacer(modifier = Modifier.height(Spacing.large))
                StepValidationMessage()
            }
        }
    }
}

@Composable
fun VideoStepUploadPreviewView(
    preview: VideoPreview,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier,
) {
    // Starts at 16/9 (about 1.78) until the player reports the real ratio. rememberSaveable keeps
    // the last reported value across configuration changes, so a portrait clip reported as 0.5625
    // stays tall after rotation instead of returning to wide.
    val aspectRatio = rememberSaveable { mutableFloatStateOf(16f / 9f) }
    val feedbackController = rememberFeedbackController()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Plain remember is enough because the flag is rebuilt from the lifecycle flow as soon as the
    // effect below runs again.
    val isResumed = remember { mutableStateOf(false) }

    // Only play while the screen is resumed
    LaunchedEffect(Unit) {
        // currentStateFlow emits the current state first and then every change. isAtLeast(RESUMED)
        // is true only in RESUMED, so dropping to STARTED or lower turns playback off, and
        // resuming turns it back on.
        lifecycle.currentStateFlow.collect { state ->
            isResumed.value = state.isAtLeast(Lifecycle.State.RESUMED)
        }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
        horizontalAlignment = Alignment.Start
    ) {
        BlueprintText(
            text = preview.title,
            style = AppTheme.typography.heading.medium.bold,
            color = AppTheme.colors.text.primary,
        )

        // The box, the player and its placeholder all read the same aspectRatio, so all of them
        // resize together when the player reports a new ratio.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio.floatValue)
                .clip(RoundedCornerShape(CornerRadius.Default.dp))
        ) {
            // playWhenReady follows isResumed, and the feedback controller is shared with the
            // button below.
            BlueprintVideoPlayer(
                url = preview.videoUrl,
                placeholder = {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(aspectRatio.floatValue)
                            .shimmerEffect()
                    )
                },
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(aspectRatio.floatValue),
                playWhenReady = isResumed.value,
                feedbackController = feedbackController,
                onAspectRatioChanged = { ratio -> aspectRatio.floatValue = ratio },
            )

            // Placed after the player inside the Box, so it is drawn on top, pinned bottom-centre.
            // Tapping it sends RemoveVideo instead of opening a picker directly.
            BlueprintButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Spacing.medium),
                dimensions = ButtonDimensions(
                    4, 12, null, 8, 24, 40,
                    AppTheme.typography.body.small.semibold
                ),
                shape = CircleShape,
                feedbackController = feedbackController,
                onClick = { onEvent(BlueprintStepVideoUiEvent.RemoveVideo) },
            ) {
                BlueprintText(
                    text = stringResource(R.string.blueprint_video_step_change_video),
                    style = AppTheme.typography.body.small.semibold,
                    color = AppTheme.colors.text.primary,
                )
            }
        }
    }
}
