/*
 * Renders an image-collection step in Compose. The screen starts its view model and collects its
 * UI state. While the state is loading it draws nothing; otherwise it draws a content view with a
 * header, then one of three bodies: the picker options, an embedded image picker that fills the
 * remaining height, or a grid of chosen images ending in an add tile. Every user action goes back
 * to the view model as a BlueprintStepImagesUiEvent through a single onEvent callback. The views
 * keep no state of their own beyond remembered painters, blur state and the picker listener.
 */
package app.images.step

import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dev.chrisbanes.haze.rememberHazeState as rememberBlurState
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import components.IconButton
import components.IconButtonStyle
import app.ui.components.Snackbar
import app.ui.components.AppText as Text
import app.ui.tokens.Radius
import designsystem.SpacerMedium
import app.designsystem.state.Dimens as Spacing
import app.ui.tokens.roundedShape
import app.blueprint.steps.ImagesStep as BlueprintStep
import app.imagepicker2.PickerComponent as ImagePickerOptions
import app.filter.MediaType
import app.filepicker.FileUploadPicker as ImagePicker
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.screen.BottomSheetParams as MediaPickerConfig
import app.theme.AppTheme
import theme.colors
import theme.typography
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import dev.chrisbanes.haze.hazeSource as blurSource
import locals.isCompact

@Composable
fun AddImageTile(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
) {
    // One color tints both the icon and the label, so a disabled tile greys out as a whole.
    val contentColor = if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled
    // aspectRatio(1f) keeps the tile square, the same shape as SelectedImageTile, so grid rows
    // line up.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .clip(roundedShape(Radius.Default))
            .background(AppTheme.colors.surface.secondary)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_add_01),
                contentDescription = null,
                colorFilter = ColorFilter.tint(contentColor),
            )
            SpacerMedium()
            Text(
                stringResource(R.string.images_step_add_image),
                style = AppTheme.typography.body.medium.regular,
                color = contentColor,
                textAlign = TextAlign.Center,
            )
        }
    }
}

@Composable
fun BlueprintStepImagesScreen(
    step: BlueprintStep,
    modifier: Modifier,
    pickerConfig: MediaPickerConfig,
    viewModel: BlueprintStepImagesViewModel = hiltViewModel(),
) {
    // Keyed on viewModel and step, so onStart runs when this enters composition and again whenever
    // either key changes. Plain recomposition with the same keys does not rerun it.
    LaunchedEffect(viewModel, step) {
        viewModel.onStart()
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes when it returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Binding uiState to a local val lets the smart cast to each state type work inside the
    // branches.
    when (val state = uiState) {
        is ImagesContentState -> ImagesStepContentView(state, viewModel::onEvent, modifier, pickerConfig)
        is ImagesLoadingState -> Unit
    }
}

@Composable
fun ImagesStepContentView(
    state: ImagesContentState,
    onEvent: (BlueprintStepImagesUiEvent) -> Unit,
    modifier: Modifier = Modifier,
    pickerConfig: MediaPickerConfig = MediaPickerConfig(),
) {
    // The snackbar is drawn on every content state, and its dismissal always sends SnackbarDismissed,
    // whichever body is shown below.
    Snackbar(state.snackbarState, onSnackbarDismissed = { onEvent(BlueprintStepImagesUiEvent.SnackbarDismissed) })
    // The column fills the whole size only while the embedded picker is open. This gives the
    // picker's weight(1f) a bounded height to take.
    val isPickerOpen = state is ImagesPickerState && state.isPickerOpen
    Column(
        modifier = if (isPickerOpen) modifier.fillMaxSize() else modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.medium),
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            val title = state.title
            if (title != null) {
                Text(
                    title,
                    style = AppTheme.typography.heading.medium.semibold,
                    color = AppTheme.colors.text.primary,
                )
            }
            // imageCount serves as both the plural quantity and the format argument. For example,
            // a count of 1 selects the singular form and inserts 1.
            Text(
                pluralStringResource(R.plurals.blueprint_images_step_subtitle, state.imageCount, state.imageCount),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.text.tertiary,
            )
        }
        when (state) {
            is ImagesPickerState -> {
                if (state.isPickerOpen) {
                    // Selecting an image sends ImageSelected and a finished upload sends
                    // ImageUploaded. weight(1f) lets the picker take all the height left under the
                    // header.
                    ImagePicker(
                        state.label ?: "",
                        MediaType.Image,
                        { onEvent(BlueprintStepImagesUiEvent.ImageSelected(it)) },
                        { onEvent(BlueprintStepImagesUiEvent.PickerError(it)) },
                        pickerConfig,
                        Modifier.fillMaxWidth().weight(1f),
                    )
                } else {
                    ImagesStepPickerView(onEvent)
                }
            }
            is ImagesPreviewState -> ImagesStepPreviewView(state, onEvent)
        }
    }
}

@Composable
fun ImagesStepPickerView(onEvent: (BlueprintStepImagesUiEvent) -> Unit) {
    // The picker is left out of previews
    if (!LocalInspectionMode.current) {
        // Keyed on onEvent, so the listener is rebuilt only when the callback instance changes,
        // not on every recomposition.
        val listener = remember(onEvent) { ImagesStepPickerListener(onEvent) }
        ImagePickerOptions(listener, Modifier.fillMaxWidth())
    }
}

@Composable
fun ImagesStepPreviewView(
    state: ImagesPreviewState,
    onEvent: (BlueprintStepImagesUiEvent) -> Unit,
) {
    // Two columns on compact windows, three otherwise
    val columns = if (!LocalWindowSize.current.isCompact()) 3 else 2
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small),
    ) {
        // The grid holds one tile per image, then a trailing add tile. For example, 4 images in 2
        // columns give two full rows, and the add tile sits alone on a third row.
        items(state.images) { image ->
            SelectedImageTile(
                image.imageUrl,
                onRemove = { onEvent(BlueprintStepImagesUiEvent.RemoveImage(image)) },
            )
        }
        // The add tile is always present. canAddImage decides whether it is enabled and drawn so.
        item {
            AddImageTile(
                onClick = { onEvent(BlueprintStepImagesUiEvent.AddImage) },
                enabled = state.canAddImage,
            )
        }
    }
}

@Composable
fun SelectedImageTile(
    imageUrl: String,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Coil keeps the painter across recompositions and loads imageUrl asynchronously. The image
    // stays empty until the load finishes.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(imageUrl).build(),
    )
    // The same blur state is registered on the image as its blur source and passed to the remove
    // button, which links the two.
    val blurState = rememberBlurState()
    Box(modifier = modifier.aspectRatio(1f).clip(roundedShape(Radius.Default))) {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.matchParentSize().blurSource(blurState),
            contentScale = ContentScale.Crop,
        )
        // One inset value is used both as the button's padding from the top-end corner and as a
        // value inside its style.
        val buttonInset = 6.dp
        IconButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(buttonInset),
            style = IconButtonStyle(4, 8, null, buttonInset, 20, 32, AppTheme.typography.body.medium.regular),
            shape = CircleShape,
            blurState = blurState,
            onClick = onRemove,
        ) {
            // The cancel icon has no content description, so only the button's click gives it
            // meaning.
            Image(
                painter = painterResource(id = R.drawable.ic_cancel_01),
                contentDescription = null,
            )
        }
    }
}
