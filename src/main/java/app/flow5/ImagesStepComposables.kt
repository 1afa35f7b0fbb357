/*
 * Renders the image step of a flow. stepScreen starts the ImagePickerViewModel, collects its
 * uiState and, once content arrives, passes it to contentView. contentView shows the alert dialog
 * and a header, then either the picker or a grid preview of the chosen images, depending on the
 * content subtype. Every user action goes back to the view model as a BlueprintStepImagesUiEvent
 * through the single onEvent callback. Selected tiles and the add tile are both square and use the
 * same corner shape, so they line up in the grid.
 */
package app.flow5

import ai.leonardo.core.presentation.scaleOnPress
import ai.leonardo.leonardo.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.design.RadiusToken
import app.design.SmallVerticalSpacer
import app.designsystem.state.Spacing
import app.flow2.ImagesStep
import app.imagepicker.ImagePicker
import app.shapes.roundedCornerShape
import app.theme.AppTheme
import app.ui.components.AppIconButton
import app.ui.components.AppText
import app.ui.components.ButtonSize
import app.ui.components.MessageDialog
import locals.WindowLocals.LocalWindowSizeClass as LocalWindowSize
import locals.isCompact
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun addImageTile(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean) {
    // One tint drives both the plus icon and the label, so disabling the tile greys out both
    // together.
    val tint = if (enabled) AppTheme.colors.content.primary else AppTheme.colors.content.disabled
    val shape = roundedCornerShape(RadiusToken.Default)
    // The clip comes before the background so the fill follows the rounded shape. When enabled is
    // false, clickable ignores taps, but the tile is still drawn.
    Box(
        modifier = modifier
            .aspectRatio(1.0f)
            .clip(shape)
            .background(AppTheme.colors.surface.container.base, RectangleShape)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.ic_add_01),
                contentDescription = null,
                colorFilter = ColorFilter.tint(tint)
            )
            SmallVerticalSpacer()
            AppText(
                text = stringResource(R.string.images_step_add_image),
                style = AppTheme.typography.body.medium.regular,
                color = tint,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun stepScreen(
    step: ImagesStep,
    modifier: Modifier,
    viewModel: ImagePickerViewModel = hiltViewModel()
) {
    // The effect is keyed on both the view model and the step. onStart runs on first composition
    // and again whenever either of them changes, not on every recomposition.
    LaunchedEffect(viewModel, step) {
        viewModel.onStart()
    }
    val uiState by viewModel.uiState.collectAsState()
    // While loading, nothing is drawn, and the screen stays blank until the view model publishes
    // ImagePickerContent.
    when (val state = uiState) {
        is LoadingState -> Unit
        is ImagePickerContent -> contentView(state, viewModel::onEvent, modifier)
    }
}

@Composable
fun contentView(
    content: ImagePickerContent,
    onEvent: (BlueprintStepImagesUiEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    // The dialog is composed on every pass with content.alert, and dismissing it only sends
    // DismissAlert to the view model.
    MessageDialog(content.alert, onDismiss = { onEvent(BlueprintStepImagesUiEvent.DismissAlert) })
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Spacing.large)
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // The title is skipped when label is null, which leaves only the subtitle.
            content.label?.let { label ->
                AppText(
                    text = label,
                    style = AppTheme.typography.title.medium.semiBold,
                    color = AppTheme.colors.content.primary
                )
            }
            // The minimum count is used twice: to pick the plural form and as the format argument.
            // In English, 1 selects the singular text and 3 selects the plural text with "3" in
            // it.
            AppText(
                text = pluralStringResource(R.plurals.blueprint_images_step_subtitle, content.minimumImageRequired, content.minimumImageRequired),
                style = AppTheme.typography.body.medium.regular,
                color = AppTheme.colors.content.secondary
            )
        }
        when (content) {
            is PickerContent -> pickerView(onEvent)
            is PreviewContent -> previewView(content, onEvent)
        }
    }
}

@Composable
fun pickerView(onEvent: (BlueprintStepImagesUiEvent) -> Unit) {
    // The picker is left out of tooling previews
    if (!LocalInspectionMode.current) {
        // The handler is remembered against onEvent, so a new one is built only when the callback
        // is no longer equal to the previous one.
        val handler = remember(onEvent) { ImagesPickerHandler(onEvent) }
        ImagePicker(handler, Modifier.fillMaxWidth())
    }
}

@Composable
fun previewView(content: PreviewContent, onEvent: (BlueprintStepImagesUiEvent) -> Unit) {
    // Compact windows get two columns and others get three. With 5 images on a compact window, the
    // tiles fill rows of 2, 2 and 1, and the add tile takes the last cell of the third row.
    val columns = if (LocalWindowSize.current.isCompact()) 2 else 3
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        verticalArrangement = Arrangement.spacedBy(Spacing.small),
        horizontalArrangement = Arrangement.spacedBy(Spacing.small)
    ) {
        items(content.images) { image ->
            selectedImageTile(
                imageUrl = image.imageUrl,
                onRemove = { onEvent(BlueprintStepImagesUiEvent.RemoveImage(image)) }
            )
        }
        // The add tile is always appended after every image. It stays visible when canAddImage is
        // false and is only disabled.
        item {
            addImageTile(
                onClick = { onEvent(BlueprintStepImagesUiEvent.AddImage) },
                enabled = content.canAddImage
            )
        }
    }
}

@Composable
fun selectedImageTile(imageUrl: String, onRemove: () -> Unit, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Coil loads imageUrl asynchronously into the painter, so the tile can be drawn before the
    // image arrives.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(imageUrl).build()
    )
    // This single source is given both to the image's scaleOnPress and to the remove button, so
    // pressing the button also drives the image's press effect.
    val interactionSource = remember { MutableInteractionSource() }
    val shape = roundedCornerShape(RadiusToken.Default)
    Box(
        modifier = modifier
            .aspectRatio(1.0f)
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop fills the square tile but cuts off the edges of non-square images.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier.matchParentSize().scaleOnPress(interactionSource),
            contentScale = ContentScale.Crop
        )
        // The same inset pads the button away from the corner and is also passed into ButtonSize.
        val buttonInset = 6.dp
        AppIconButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(buttonInset),
            size = ButtonSize(4.dp, 8.dp, null, buttonInset, 20.dp, 32.dp, AppTheme.typography.body.medium.regular),
            shape = CircleShape,
            interactionSource = interactionSource,
            onClick = onRemove
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
