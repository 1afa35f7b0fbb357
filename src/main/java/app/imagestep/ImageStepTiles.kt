/*
 * The cells of the image step's grid of default images (one tile per default image and the add
 * tile after them, both square and rounded, tappable while the step is enabled) and the picker
 * options its sheet shows.
 */
package app.imagestep

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import app.api.SnackbarState
import app.imagepicker2.ImagePickerListener
import app.imagepicker2.PickerComponent
import app.imagesource.ImageSource
import app.model3.SelectedGuidanceMedia
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.tokens.Radius
import app.ui.tokens.roundedShape
import coil3.compose.AsyncImage

/** The default image at [image] (its URL); [onClick] runs on a tap while [enabled]. */
@Composable
fun DefaultImageItem(image: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    AsyncImage(
        model = image,
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier.fillMaxWidth().aspectRatio(1f).clip(roundedShape(Radius.Default))
            .clickable(enabled = enabled, onClick = onClick),
    )
}

/** The tile that opens the picker; [onClick] runs on a tap while [enabled]. */
@Composable
fun AddImageItem(enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().aspectRatio(1f).clip(roundedShape(Radius.Default))
            .background(AppTheme.colors.surface.secondary)
            .clickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        AppIcon(
            R.drawable.ic_add_01,
            if (enabled) AppTheme.colors.text.primary else AppTheme.colors.text.disabled,
            null,
        )
    }
}

/**
 * The picker options in the image step's sheet: the picker component, whose picked image goes to
 * [onImagePicked] and clicked video to [onVideoClicked], its messages to [onMessage] and its
 * loading flag to [onLoading]. [onDismiss] and [onPick] are the sheet's.
 */
@Composable
fun ImagePickerOptions(
    onImagePicked: (UploadItem) -> Unit,
    onDismiss: () -> Unit,
    onPick: (ImageSource) -> Unit,
    onVideoClicked: (UploadItem) -> Unit,
    onMessage: (SnackbarState) -> Unit,
    onLoading: (Boolean) -> Unit,
) {
    val listener = remember(onImagePicked, onVideoClicked, onMessage, onLoading) {
        object : ImagePickerListener {
            override fun onImagePicked(selectedImage: SelectedGuidanceMedia, isAtLeastMedium: Boolean) = onImagePicked(selectedImage)
            override fun onVideoClicked(video: SelectedGuidanceMedia) = onVideoClicked(video)
            override fun showDialog(dialogState: SnackbarState) = onMessage(dialogState)
            override fun setLoading(showLoading: Boolean) = onLoading(showLoading)
        }
    }
    PickerComponent(listener, Modifier.fillMaxWidth())
}
