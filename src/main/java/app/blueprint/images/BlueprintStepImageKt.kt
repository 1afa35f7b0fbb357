/*
 * Renders one image step of a blueprint flow in Compose. The screen reports the current step to
 * the view model, collects its state and, once that state is Content, picks one of three layouts
 * by subtype. HasDefaults shows a grid filled by defaultImageItems, whose add action opens a
 * picker bottom sheet. NoDefaults shows an add-image view, and UploadPreview shows the chosen
 * image with a remove button once it has loaded. Every user action goes back as a
 * BlueprintStepImageUiEvent through one onEvent callback, so the views keep no state of their own
 * except whether the sheet is open.
 */
package app.blueprint.images

import ai.leonardo.core.presentation.blurSource
import ai.leonardo.core.presentation.overlayWith
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import app.dispatch3.AddImageView
import app.flow2.ImageStep
import locals.WindowLocals.LocalWindowSizeClass as LocalScreenClass
import locals.isCompact
import lw.OptionalFieldHint
import app.util4.rememberBlurState
import androidx.hilt.navigation.compose.hiltViewModel
import app.designsystem.state.AppModalBottomSheet
import app.designsystem.state.Dimens
import app.ui.components.AppSnackbarHost
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.GlassButton
import app.theme.AppTheme

@Composable
internal fun BlueprintStepImageScreen(
    step: ImageStep,
    modifier: Modifier = Modifier,
    viewModel: BlueprintImagesViewModel = hiltViewModel(),
) {
    // Keyed on both viewModel and step, so the effect runs again and calls onStepChanged whenever
    // a different step arrives, but not on a recomposition with the same step.
    LaunchedEffect(viewModel, step) {
        viewModel.onStepChanged(step)
    }
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()
    // The delegated state is copied into a local so the branches can smart-cast it; the Loading
    // state draws nothing.
    when (val value = state) {
        is Content -> ImageStepContentView(
            content = value,
            isRequired = step.isRequired,
            onEvent = viewModel::onEvent,
            modifier = modifier,
        )

        is Loading -> Unit
    }
}

@Composable
fun ImageStepContentView(
    content: Content,
    isRequired: Boolean,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The snackbar host sits before the branch, so it is composed for every Content subtype; a
    // dismissal is sent back as SnackbarDismissed.
    AppSnackbarHost(
        content.snackbarState,
        onDismiss = { onEvent(BlueprintStepImageUiEvent.SnackbarDismissed) },
    )

    // HasDefaults and NoDefaults receive isRequired inverted as isOptional, while UploadPreview
    // does not use it.
    when (content) {

        is HasDefaults -> ImageStepHasDefaultsView(
            content = content,
            isOptional = !isRequired,
            onEvent = onEvent,
            modifier = modifier
        )

        is UploadPreview -> ImageStepUploadPreviewView(
            content = content,
            onEvent = onEvent,
            modifier = modifier
        )

        is NoDefaults -> ImageStepNoDefaultsView(
            content = content,
            isOptional = !isRequired,
            onEvent = onEvent,
            modifier = modifier
        )
    }
}


@Composable
fun ImageStepHasDefaultsView(
    content: HasDefaults,
    isOptional: Boolean,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {
    // Controls whether the image picker bottom sheet is shown
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        AppText(
            text = content.label,
            style = AppTheme.typography.title.large.regular,
            color = AppTheme.colors.text.primary,
        )
        // The grid has 2 columns on a compact window and 3 otherwise.
        LazyVerticalGrid(
            columns = GridCells.Fixed(if (isCompact(LocalScreenClass.current)) 2 else 3),
            verticalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
            horizontalArrangement = Arrangement.spacedBy(Dimens.gridSpacing),
        ) {
            defaultImageItems(
                content = content,
                isOptional = isOptional,
                onAddImageClick = { expanded = true },
                onEvent = onEvent,
            )
        }
    }
    // The sheet is a sibling of the Column and is driven only by expanded. Dismissing it resets
    // the flag. Gallery picks and taken photos forward their Uri without closing it, while
    // ImageSelected clears expanded before sending its event.
    PickImageBottomSheet(
        show = expanded,
        onDismiss = { expanded = false },
        onGalleryImagePicked = { onEvent(BlueprintStepImageUiEvent.ImagePicked(it)) },
        onPhotoTaken = { onEvent(BlueprintStepImageUiEvent.PhotoTaken(it)) },
        onImageSelected = {
            expanded = false
            onEvent(BlueprintStepImageUiEvent.ImageSelected(it))
        },
    )
}

@Composable
fun ImageStepNoDefaultsView(
    content: NoDefaults,
    isOptional: Boolean,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {

    // Scrolling is applied to the caller's modifier, so the whole column scrolls as one.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
    ) {
        AppText(
            text = content.label,
            style = AppTheme.typography.title.medium.regular,
            color = AppTheme.colors.text.primary,
        )
        // In preview or inspection mode, AddImageView is left out and only the label and optional
        // hint render.
        if (!LocalInspectionMode.current) {
            // The callback object is rebuilt only when the onEvent lambda instance changes, so
            // AddImageView keeps a stable callback across recompositions.
            val callback = remember(onEvent) { AddImageCallback(onEvent) }
            AddImageView(callback, Modifier.fillMaxWidth())
        }
        if (isOptional) {
            OptionalFieldHint()
        }
    }
}

@Composable
fun ImageStepUploadPreviewView(
    content: UploadPreview,
    onEvent: (BlueprintStepImageUiEvent) -> Unit,
    modifier: Modifier
) {
    val context = LocalContext.current
    // The painter loads selectedImageUrl through Coil. When the URL changes, a new request starts
    // and the state goes back through loading.
    val painter = rememberAsyncImagePainter(
        ImageRequest.Builder(context).data(content.selectedImageUrl).build()
    )
    // The same blur state is registered by the image as a blur source and is handed to the
    // GlassButton drawn over it.
    val blurState = rememberBlurState()

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        ) {
            AppText(
                text = content.label,
                style = AppTheme.typography.title.medium.regular,
                color = AppTheme.colors.text.primary,
            )
            // The Int argument to RoundedCornerShape is a percentage of the image size, and Crop
            // fills the full width without letterboxing.
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .overlayWith(Modifier.blurSource(blurState))
                    .clip(RoundedCornerShape(6)),
                contentScale = ContentScale.Crop,
            )
        }
        // Coil exposes the painter state as a flow. While it is loading or has failed, the remove
        // button stays hidden, so it only appears over an image that is actually drawn.
        val painterState by painter.state.collectAsState()
        if (painterState is AsyncImagePainter.State.Success) {
            // The button is aligned inside the Box, not the Column, so it floats at the bottom
            // centre over the scrolled content.
            GlassButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = Dimens.buttonBottomPadding),
                size = ButtonSize(4, 12, null, 8, 24, 40, AppTheme.typography.label.medium.regular),
                shape = CircleShape,
                blurState = blurState,
                onClick = { onEvent(BlueprintStepImageUiEvent.RemoveImage) },
            ) {
                Icon(imageVector = Icons.Default.Close, contentDescription = null)
            }
        }
    }
}


@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PickImageBottomSheet(
    show: Boolean,
    onDismiss: () -> Unit,
    onGalleryImagePicked: (Uri) -> Unit,
    onPhotoTaken: (Uri) -> Unit,
    onImageSelected: (Uri) -> Unit,
) {
    // Skipping the partially expanded state makes show() open the sheet straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The sheet leaves composition only when it is neither requested nor visible. For example,
    // when show turns false, hide() animates while isVisible is still true, and the sheet is
    // removed only after that animation ends.
    if (!show && !sheetState.isVisible) return
    // The effect restarts on each change of show, which cancels any show or hide animation still
    // running.
    LaunchedEffect(show) {
        if (show) sheetState.show() else sheetState.hide()
    }
    AppModalBottomSheet(
        sheetState = sheetState,
        onDismissRequest = onDismiss,
    ) {
        // onDismiss is also passed into the options so they can close the sheet through the same
        // path as a swipe or scrim tap.
        PickImageOptions(
            onPhotoTaken = onPhotoTaken,
            onDismiss = onDismiss,
            onGalleryImagePicked = onGalleryImagePicked,
            onImageSelected = onImageSelected,
        )
    }
}
