/*
 * Draws the image step of a blueprint flow with Compose. BlueprintStepImageScreen gives the step
 * to the view model and collects its UI state, then picks one of three views by the state's
 * subtype. Every user action goes back up as a BlueprintStepImageUiEvent through one onEvent
 * callback. The only local state is the bottom sheet flag in ImageStepHasDefaultsView, which is
 * set by the add tile and cleared by the picker callbacks.
 */
package app.imagestep

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.blueprint.steps.ImageStep
import app.imagepicker2.PickerComponent as ImageDropArea
import app.filepicker.FileUploadPicker as ImageUploadArea
import app.imagepicker.createMediaRequest
import app.imagesource.ImageSource
import app.media.MediaPickerLauncher
import app.filter.MediaType
import locals.WindowLocals.LocalWindowSizeClass
import dev.chrisbanes.haze.hazeSource as blurSource
import app.session2.blurredBackground
import locals.isExpanded
import dev.chrisbanes.haze.rememberHazeState as rememberBlurState
import androidx.compose.material3.ModalBottomSheet
import app.designsystem.state.Dimens
import components.IconButton as AppButton
import app.ui.components.ButtonSize as ButtonStyle
import app.ui.components.OptionalLabel
import app.ui.components.Snackbar as SnackbarMessage
import app.ui.components.StyledText
import app.ui.screen.BottomSheetParams
import app.theme.AppTheme
import app.imagepicker2.ImagePickerListener
import app.api.SnackbarState
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * The main composable for the image step screen.
 */
@Composable
fun BlueprintStepImageScreen(
    step: ImageStep,
    modifier: Modifier,
    bottomSheetParams: BottomSheetParams,
    viewModel: BlueprintViewModel = hiltViewModel(),
) {
    // Keyed on both viewModel and step, so setStep runs on first composition and again only when
    // either key changes. Plain recompositions do not call it again.
    LaunchedEffect(viewModel, step) {
        viewModel.setStep(step)
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes with the latest value.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // A single method reference is handed down, so every child view reports to the same view model
    // handler.
    val onEvent = viewModel::onEvent

    // Binding the delegated state to a local lets the branches smart-cast it. In the UploadLoading
    // case nothing is drawn.
    when (val uiState = state) {
        is UploadContent -> ImageStepContentView(
            state = uiState,
            isRequired = step.isRequired,
            onEvent = onEvent,
            modifier = modifier,
            bottomSheetParams = bottomSheetParams,
        )

        is UploadLoading -> {
        }
    }
}

/**
 * Renders the appropriate composable based on the current state.
 */
@Composable
fun ImageStepContentView(
    state: UploadContent,
    isRequired: Boolean,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    bottomSheetParams: BottomSheetParams = BottomSheetParams(),
) {
    // The snackbar is drawn for every content subtype, and its dismissal is reported to the view
    // model as an event.
    SnackbarMessage(
        state.snackbarState,
        onSnackbarDismissed = { onEvent(BlueprintStepImageUiEvent.OnSnackbarDismissed) }
    )

    // The first two views receive the negation of isRequired, whether the step is optional, while
    // UploadPreview takes no flag. For example, step.isRequired = true arrives here as true and
    // reaches those views as false.
    when (state) {
        is HasDefaults -> ImageStepHasDefaultsView(
            state = state,
            isOptional = isRequired.not(),
            onEvent = onEvent,
            modifier = modifier
        )

        is NoDefaults -> ImageStepNoDefaultsView(
            state = state,
            isOptional = isRequired.not(),
            bottomSheetParams = bottomSheetParams,
            onEvent = onEvent,
            modifier = modifier
        )

        is UploadPreview -> ImageStepUploadPreviewView(
            state = state,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}

/**
 * Displays the view when there are default images available to choose from.
 */
@Composable
fun ImageStepHasDefaultsView(
    state: HasDefaults,
    isOptional: Boolean,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {
    // Destructured into value and setter. remember keeps it across recompositions but not across a
    // configuration change.
    val (isBottomSheetVisible, setBottomSheetVisible) = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.SpacingLarge)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(Dimens.SpacingExtraSmall)) {
            StyledText(state.label, AppTheme.colors.text.primary, AppTheme.typography.body.medium)
            // The optional label needs both the flag and isFenveLiaEnabled. The grid tiles below
            // stay tappable whatever the flag.
            if (isOptional && state.isFenveLiaEnabled) {
                OptionalLabel(Modifier)
            }
        }

        // Determine number of columns for the grid view
        val gridCols = if (LocalWindowSizeClass.current.isExpanded()) 2 else 3

        // Example: an expanded width gives 2 columns, otherwise 3. So 5 defaults plus the add tile
        // make 6 cells, which is 3 rows or 2 rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(gridCols),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingMedium),
            horizontalArrangement = Arrangement.spacedBy(Dimens.SpacingMedium),
        ) {
            // Each tile sends OnDefaultImageSelected carrying its own image.
            items(state.defaultImages) { image ->
                DefaultImageItem(
                    image = image,
                    enabled = true,
                    onClick = { onEvent(BlueprintStepImageUiEvent.OnDefaultImageSelected(image)) }
                )
            }
            // The add tile is always the last cell and only raises the sheet flag. Which picker
            // that flag opens is decided after the grid.
            item {
                AddImageItem(
                    enabled = true,
                    onClick = { setBottomSheetVisible(true) }
                )
            }
        }
    }

    // Choosing between the media picker launcher and the custom bottom sheet depends only on
    // isFenveLiaEnabled.
    if (state.isFenveLiaEnabled) {
        // Keyed on label, so the request is rebuilt only when the label changes.
        val request = remember(state.label) { createMediaRequest(state.label, MediaType.Image) }
        // Gets the request only while the flag is true, and null otherwise. Both the result and
        // the cancel callback clear the flag, so a later tap can raise it again.
        MediaPickerLauncher(
            if (isBottomSheetVisible) request else null,
            { result ->
                setBottomSheetVisible(false)
                // The flag is cleared before the picked result is forwarded.
                onEvent(BlueprintStepImageUiEvent.OnMediaPicked(result))
            },
            { setBottomSheetVisible(false) },
            onError = { onEvent(BlueprintStepImageUiEvent.OnPickerError(it)) },
        )
    } else {
        // Only onDismiss and onVideoClicked clear the flag here. onPick and onImagePicked only
        // forward events.
        PickImageBottomSheet(
            visible = isBottomSheetVisible,
            onDismiss = { setBottomSheetVisible(false) },
            onPick = { onEvent(BlueprintStepImageUiEvent.OnSourceSelected(it)) },
            onImagePicked = { onEvent(BlueprintStepImageUiEvent.OnMediaPicked(it)) },
            onVideoClicked = {
                onEvent(BlueprintStepImageUiEvent.OnMediaPicked(it))
                setBottomSheetVisible(false)
            },
            onMessage = { onEvent(OnSnackbar(it)) },
            onLoading = { onEvent(LoadingChanged(it)) },
        )
    }
}

/**
 * Displays the view for uploading when there are no default images.
 */
@Composable
fun ImageStepNoDefaultsView(
    state: NoDefaults,
    isOptional: Boolean,
    bottomSheetParams: BottomSheetParams,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {
    // showUploadArea switches between a full-height upload area and a scrollable drop-area layout.
    if (state.showUploadArea) {
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingSmall)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(Dimens.SpacingExtraSmall)) {
                StyledText(state.label, AppTheme.colors.text.secondary, AppTheme.typography.body.medium)
                if (isOptional) {
                    OptionalLabel(Modifier)
                }
            }

            // weight(1f) gives the upload area all the column height left after the label block.
            // Results and errors are forwarded as events.
            ImageUploadArea(
                state.label,
                MediaType.Image,
                { onEvent(BlueprintStepImageUiEvent.OnMediaPicked(it)) },
                { onEvent(BlueprintStepImageUiEvent.OnPickerError(it)) },
                bottomSheetParams,
                Modifier.fillMaxWidth().weight(1f)
            )
        }
    } else {
        // This layout scrolls, whereas the upload-area layout fills the height instead.
        Column(
            modifier = modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingLarge)
        ) {
            StyledText(state.label, AppTheme.colors.text.secondary, AppTheme.typography.body.medium)

            // The drop area is skipped in inspection mode
            if (!LocalInspectionMode.current) {
                // Keyed on onEvent, so a new handler is built only when the callback's identity
                // changes.
                val dropHandler = remember(onEvent) { ImageStepDropHandler(onEvent) }
                ImageDropArea(dropHandler, Modifier.fillMaxWidth())
            }

            // The optional label follows the drop area and shows while the passed flag is true.
            if (isOptional) {
                OptionalLabel(Modifier)
            }
        }
    }
}

/**
 * Displays the preview of the uploaded image.
 */
@Composable
fun ImageStepUploadPreviewView(
    state: UploadPreview,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {

    // The context is needed to build the image request.
    val context = LocalContext.current
    // The painter loads state.imageUri asynchronously and exposes its progress as a state flow.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(state.imageUri).build()
    )
    // The same blur state goes both to the image's blurSource modifier and to the submit button.
    val blurState = rememberBlurState()

    // The Box lets the button overlay the bottom of the scrolling column instead of scrolling with
    // it.
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.SpacingLarge)
        ) {
            StyledText(state.label, AppTheme.colors.text.secondary, AppTheme.typography.body.medium)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .blurredBackground(Modifier.blurSource(blurState), Modifier)
                    .clip(RoundedCornerShape(6)),
                contentScale = ContentScale.FillWidth,
            )
        }

        // The submit button appears only once the image has loaded
        val painterState by painter.state.collectAsState()
        // Loading, Error and Empty painter states all leave the button hidden.
        if (painterState is AsyncImagePainter.State.Success) {
            AppButton(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimens.SpacingSmall),
                ButtonStyle(4, 12, null, 8, 24, 40, AppTheme.typography.title.medium.regular),
                CircleShape,
                blurState = blurState,
                onClick = { onEvent(BlueprintStepImageUiEvent.OnSubmit) },
            ) {
                // The icon has a null content description.
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            }
        }
    }
}

/**
 * Shows the custom picker options in a modal sheet whose show and hide animations follow the
 * visible flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickImageBottomSheet(
    visible: Boolean,
    onDismiss: () -> Unit,
    onPick: (ImageSource) -> Unit,
    onImagePicked: (UploadItem) -> Unit,
    onVideoClicked: (UploadItem) -> Unit,
    onMessage: (SnackbarState) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open fully instead of stopping at the half-height
    // state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Stay composed while the sheet is still animating out
    if (!visible && !sheetState.isVisible) return

    // Keyed on visible. If visible turns false while the sheet is open, hide() animates it out.
    // Once isVisible is false, the early return removes the sheet on the next recomposition.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else sheetState.hide()
    }

    // A swipe or an outside tap calls onDismiss. Callers use it to clear their flag, which starts
    // the hide path.
    ModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss
    ) {
        // The six callbacks are passed straight into the picker options.
        ImagePickerOptions(
            onImagePicked = onImagePicked,
            onDismiss = onDismiss,
            onPick = onPick,
            onVideoClicked = onVideoClicked,
            onMessage = onMessage,
            onLoading = onLoading,
        )
    }
}
