/*
 * The image-generation screen's (app.generation.GenerateScreenKt) sheet for picking an image, with
 * where it was opened from; written plainly on Material 3 from the screen's calls.
 */
package app.generate.picker

import ai.leonardo.leonardo.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model3.SelectedGuidanceMedia
import coil3.compose.AsyncImage

/** Where the picker sheet was opened from; the picked image goes back to that screen. */
enum class PickerOrigin { IMAGE_GEN }

/**
 * The sheet for picking an image, opened from [origin]: a button to open the gallery
 * ([onOpenGallery]) and, when given, the [recent] images to pick from, each reported to
 * [onPicked]; closing the sheet calls [onDismiss]. [title], when given, heads the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ImageSourcePickerSheet(
    origin: PickerOrigin,
    onDismiss: () -> Unit,
    onPicked: (SelectedGuidanceMedia) -> Unit,
    onOpenGallery: () -> Unit,
    title: String?,
    recent: List<SelectedGuidanceMedia>?,
) {
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(Modifier.padding(bottom = 24.dp)) {
            title?.let { Text(it, Modifier.padding(16.dp)) }
            ListItem(
                headlineContent = { Text(stringResource(R.string.generate_picker_open_gallery)) },
                modifier = Modifier.clickable(onClick = onOpenGallery),
            )
            LazyRow(Modifier.padding(horizontal = 16.dp)) {
                items(recent.orEmpty()) { media ->
                    AsyncImage(
                        model = media.url,
                        contentDescription = null,
                        modifier = Modifier.size(96.dp).padding(4.dp).clickable { onPicked(media) },
                    )
                }
            }
        }
    }
}

