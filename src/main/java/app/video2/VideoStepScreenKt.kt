/*
 * Shows the video step of a blueprint flow. BlueprintStepVideoScreen collects the view model's UI
 * state, sends StepLoad once for the given step, and hands the state to VideoStepContentView. That
 * view picks one of three layouts from the content subtype: a grid of default videos with an
 * upload tile, an upload picker, or a preview with a player and a replace button. Every user
 * action is wrapped in a BlueprintStepVideoUiEvent and passed to the single onEvent callback. Any
 * change of selection therefore goes through the view model and comes back as a new state, never
 * as local UI state.
 */
package app.video2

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
import androidx.compose.runtime.setValue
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
import app.blueprint.steps.DefaultVideoUrl
import app.blueprint.steps.VideoStep
import app.filepicker.FileUploadPicker
import app.imagepicker2.PickerComponent as ImagePickerView
import app.imagepicker2.VideoMode
import app.filter.MediaType
import app.theme.AppTheme
import app.ui.components.AppButton as Button
import app.ui.components.ButtonSize
import app.ui.components.AppIcon as Icon
import app.ui.components.Snackbar
import app.ui.components.AppText as Text
import app.ui.components.VideoPlayer
import app.ui.core.BorderWidth
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import app.designsystem.state.Dimens as Spacing
import app.designsystem.state.SpacerXXSmall as spacerXXSmall
import app.ui.feedback.rememberInteractionTracker
import app.ui.screen.BottomSheetParams
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompact
import ai.leonardo.core.presentation.shimmerEffect as shimmer
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import androidx.hilt.navigation.compose.hiltViewModel
// The step's content states and their loading form, under the names the screen gives them.
import app.video2.MediaContent as ContentBase
import app.video2.Loading as LoadingContent
import app.video2.EventDispatcher as VideoPickerListener

// --- Composables ---
@Composable
fun BlueprintStepVideoScreen(
    step: VideoStep,
    modifier: Modifier = Modifier,
    params: BottomSheetParams = BottomSheetParams(),
    viewModel: VideoStepViewModel = hiltViewModel(),
) {
    // Delegated collection recomposes the screen each time the view model emits a new state, so
    // the branch below always matches the latest content subtype.
    val uiState by viewModel.videoStepUiState.stateFlow.collectAsState()

    // Initialize with step data
    LaunchedEffect(viewModel, step) {
        // Keyed on both the view model and the step, so StepLoad is sent again whenever a
        // different step is passed in, not just on first composition.
        viewModel.onEvent(BlueprintStepVideoUiEvent.StepLoad(step))
    }

    // Binding the state to a local value lets each branch use it as its subtype. LoadingContent
    // draws nothing at all, with no placeholder or spinner.
    when (val content = uiState) {
        is ContentBase ->
            VideoStepContentView(
                content = content,
                isValid = step.isValid,
                onEvent = viewModel::onEvent,
                modifier = modifier,
                params = params,
            )
        is LoadingContent -> Unit
    }
}

@Composable
fun DefaultVideoTile(
    url: DefaultVideoUrl,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same shape is used for clipping and for the selection border, so the border follows the
    // rounded corners of the thumbnail.
    val tileShape = RoundedCornerShape(CornerRadius.Default.dp)

    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(tileShape)
                .let {
                    // Only a selected tile gets the border. Otherwise the modifier chain passes
                    // through unchanged.
                    if (selected) {
                        it.border(BorderWidth.selected, AppTheme.colors.border.selected, tileShape)
                    } else {
                        it
                    }
                }
                .clickable(onClick = onClick),
    ) {
        // Only the thumbnail URL is loaded here; the tile never touches the video itself.
        val request =
            ImageRequest.Builder(LocalContext.current)
                .data(url.thumbnailUrl)
                .build()
        val painter = rememberAsyncImagePainter(model = request, contentScale = ContentScale.Crop)

        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )

        // The painter's load state is collected so the overlay below can change as loading moves
        // on.
        val imageState by painter.state.collectAsState()
        // Overlays are declared after the Image in the same Box, so they draw over it. Loading
        // covers the tile with a shimmering surface and Error covers it with an alert icon. Empty
        // and Success add nothing, leaving the cropped thumbnail visible.
        when (imageState) {
            is AsyncImagePainter.State.Loading ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.surface.secondary)
                            .shimmer(),
                )
            is AsyncImagePainter.State.Error ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(AppTheme.colors.surface.secondary),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        iconRes = R.drawable.ic_alert_02,
                        tint = AppTheme.colors.content.status.error.default,
                        contentDescription = null,
                    )
                }
            is AsyncImagePainter.State.Empty,
            is AsyncImagePainter.State.Success -> Unit
        }
    }
}

@Composable
fun UploadVideoTile(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Uses the same corner radius as DefaultVideoTile so the upload cell lines up visually with
    // the default tiles.
    val tileShape = RoundedCornerShape(CornerRadius.Default.dp)

    // Unlike DefaultVideoTile, no fillMaxWidth is applied here. The width comes from the caller's
    // modifier or the cell, and aspectRatio(1f) then makes it square.
    Box(
        modifier =
            modifier
                .aspectRatio(1f)
                .clip(tileShape)
                .background(AppTheme.colors.surface.secondary)
                .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Icon(
                iconRes = R.drawable.ic_video_add,
                tint = AppTheme.colors.content.primary,
                contentDescription = null,
            )

            spacerXXSmall()

            Text(
                text = stringResource(R.string.blueprint_video_step_upload_video),
                style = AppTheme.typography.body.small.emphasized,
                color = AppTheme.colors.content.primary,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun VideoStepContentView(
    content: ContentBase,
    isValid: Boolean,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    params: BottomSheetParams = BottomSheetParams(),
) {
    // The snackbar sits outside the subtype switch, so errors show over every layout. Dismissing
    // it sends DismissError for the view model to clear the snackbar state.
    Snackbar(
        state = content.snackbarState,
        onSnackbarDismissed = { onEvent(BlueprintStepVideoUiEvent.DismissError) },
    )

    // showError comes from the step's isValid, not from the content. The preview layout gets no
    // error flag because a video is already chosen there.
    when (content) {
        is HasDefaults ->
            VideoStepHasDefaultsView(
                state = content,
                showError = !isValid,
                onEvent = onEvent,
                modifier = modifier,
            )
        is UploadPicker ->
            VideoStepUploadPickerView(
                state = content,
                showError = !isValid,
                params = params,
                onEvent = onEvent,
                modifier = modifier,
            )
        is VideoPreview ->
            VideoStepUploadPreviewView(
                preview = content,
                onEvent = onEvent,
                modifier = modifier,
            )
    }
}

@Composable
fun VideoStepHasDefaultsView(
    state: HasDefaults,
    showError: Boolean,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = state.label,
            style = AppTheme.typography.heading.small.strong,
            color = AppTheme.colors.content.primary,
        )
        // The hint line is only shown when a placeholder exists; null skips it.
        state.placeholder?.let {
            Text(
                text = it,
                style = AppTheme.typography.body.small.regular,
                color = AppTheme.colors.content.secondary,
            )
        }
        // Only reached when the step reports invalid and the state also says no default video has
        // been chosen.
        if (showError && state.isSelectionMissing) {
            android.support.v4.media.session.a()
        }

        Spacer(modifier = Modifier.height(Spacing.large))

        // Wider layouts show three tiles per row
        val columnCount = if (!LocalWindowSizeClass.current.isCompact()) 3 else 2
        // columnCount is three outside compact width and two in compact width. For example, a
        // compact screen puts the upload tile and the first default video on the first row.
        // userScrollEnabled is false, so this block does not scroll by itself.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            verticalArrangement = Arrangement.spacedBy(Spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(Spacing.medium),
            userScrollEnabled = false,
        ) {
            // The upload tile is always the first cell, ahead of all default videos.
            item {
                UploadVideoTile(onClick = { onEvent(BlueprintStepVideoUiEvent.UploadClick) })
            }
            // A tile is highlighted only when it equals state.selectedVideo. If no entry matches,
            // no tile shows the border.
            items(state.defaultVideos) { video ->
                DefaultVideoTile(
                    url = video,
                    selected = video == state.selectedVideo,
                    onClick = { onEvent(BlueprintStepVideoUiEvent.DefaultVideoSelect(video)) },
                )
            }
        }
    }
}

@Composable
fun VideoStepUploadPickerView(
    state: UploadPicker,
    showError: Boolean,
    params: BottomSheetParams,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With a selection, the column takes full height so the file picker's weight(1f) can fill the
    // space that is left. Without one, the column scrolls. A weighted child cannot share leftover
    // height inside a vertically scrolling column, whose height is unbounded, so the two modifiers
    // are never combined.
    val screenModifier =
        if (state.isSelected) {
            modifier.fillMaxHeight()
        } else {
            modifier.verticalScroll(rememberScrollState())
        }

    Column(modifier = screenModifier) {
        Text(
            text = state.label,
            style = AppTheme.typography.heading.small.strong,
            color = AppTheme.colors.content.primary,
        )

        Text(
            text = stringResource(R.string.blueprint_video_step_picker_description),
            style = AppTheme.typography.body.small.regular,
            color = AppTheme.colors.content.secondary,
        )

        // isSelected switches between the full-height file picker and the inline media picker with
        // its scrolling layout.
        if (state.isSelected) {
            // In this branch the error goes straight under the description, above the picker.
            if (showError) {
                android.support.v4.media.session.a()
            }

            // A chosen file and a picker error both go out as events, FileSelected and
            // FilePickerError. weight(1f) makes the picker take all height left under the texts.
            Spacer(modifier = Modifier.height(Spacing.medium))

            // File picker
            FileUploadPicker(
                label = state.label,
                mediaType = MediaType.Video,
                onFileSelected = { file -> onEvent(BlueprintStepVideoUiEvent.FileSelected(file)) },
                onError = { message -> onEvent(BlueprintStepVideoUiEvent.FilePickerError(message)) },
                params = params,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
            )
        } else {
            Spacer(modifier = Modifier.height(Spacing.large))

            // Inline ImagePickerView
            if (!LocalInspectionMode.current) {
                // The listener is remembered per onEvent, so ImagePickerView keeps one instance
                // until the callback itself changes.
                val listener = remember(onEvent) { VideoPickerListener(onEvent) }
                // Skipped in inspection mode, so previews render the texts without the picker.
                // singleSelection limits the choice to one item.
                ImagePickerView(
                    callbacks = listener,
                    modifier = Modifier.fillMaxWidth(),
                    settings = VideoMode,
                )
            }

            // Here the error is shown below the picker, after a large gap, instead of above it as
            // in the selected branch.
            if (showError) {
                Spacer(modifier = Modifier.height(Spacing.large))
                android.support.v4.media.session.a()
            }
        }
    }
}

@Composable
fun VideoStepUploadPreviewView(
    preview: VideoPreview,
    onEvent: (BlueprintStepVideoUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Starts at 16:9 until the player reports the real video size. rememberSaveable keeps the last
    // reported ratio across configuration changes. For example, a reported ratio of 0.5625 makes
    // the box as tall as its width divided by 0.5625.
    val aspectRatio = rememberSaveable { mutableFloatStateOf(16f / 9f) }
    // One tracker is shared by the player and the replace button.
    val tracker = rememberInteractionTracker()
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Starts false, so nothing is told to play before the first lifecycle state arrives.
    var isResumed by remember { mutableStateOf(false) }

    // Playback follows whether the screen is resumed
    LaunchedEffect(Unit) {
        // currentStateFlow gives the current state first, then each change. isResumed becomes true
        // at RESUMED and false as soon as the lifecycle drops below it, for example on pause.
        lifecycle.currentStateFlow.collect { isResumed = it.isAtLeast(Lifecycle.State.RESUMED) }
    }

    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Spacing.large),
    ) {
        Text(
            text = preview.label,
            style = AppTheme.typography.heading.small.strong,
            color = AppTheme.colors.content.primary,
        )

        // The box, the player and the placeholder all use the same ratio state, so they resize
        // together when the video size is reported.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio.floatValue)
                    .clip(RoundedCornerShape(CornerRadius.Default.dp)),
        ) {
            // isPlaying follows isResumed, so playback is driven by the screen lifecycle.
            // onVideoSizeChanged writes the ratio back into the saved state.
            VideoPlayer(
                uri = preview.selectedVideoUrl,
                placeholder = {
                    Box(
                        modifier =
                            Modifier
                                .fillMaxSize()
                                .aspectRatio(aspectRatio.floatValue),
                    )
                },
                autoPlay = false,
                modifier =
                    Modifier
                        .fillMaxSize()
                        .aspectRatio(aspectRatio.floatValue),
                isPlaying = isResumed,
                muted = false,
                showControls = true,
                tracker = tracker,
                onVideoSizeChanged = { ratio -> aspectRatio.floatValue = ratio },
            )

            // Drawn after the player in the same Box, so the button floats at the bottom centre
            // over the video.
            Button(
                modifier =
                    Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = Spacing.medium),
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.body.medium.emphasized),
                shape = CircleShape,
                onClick = { onEvent(BlueprintStepVideoUiEvent.ClearSelection) },
            ) {
                // Replacing the video only sends ClearSelection. Which layout follows is decided
                // by the next state the view model emits.
                Text(text = stringResource(R.string.blueprint_video_step_replace_video))
            }
        }
    }
}
