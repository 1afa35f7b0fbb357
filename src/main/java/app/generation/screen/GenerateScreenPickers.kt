/*
 * The image pickers of the image-generation screen (app.generation.GenerateScreenKt), which the
 * tree holds under no other name: the picker state the screen remembers, the effect that hands a
 * picked image (or a cancellation) back to the view model, the image source section over the
 * screen's image-source menu, the picker sheet, and the collector of one-shot effects. Written
 * plainly on Material 3 from the screen's calls.
 */
package app.generation.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ai.leonardo.leonardo.R
import app.fenvelia.DaldaZaMenuItem
import app.fenvelia.FenveLiaHostState
import app.imagesource.PickerState
import app.model3.SelectedGuidanceMedia
import coil3.compose.AsyncImage
import kotlinx.coroutines.flow.Flow

/** Where the picker sheet was opened from; the picked image goes back to that screen. */
enum class PickerOrigin { IMAGE_GEN }

/** The kind of media a picker result belongs to. */
enum class MediaSource { ImageGen }

/**
 * Receives the picker's result that is stored under [key]: [onResult] is called with the picked
 * image.
 */
class PickerResultHandler(val key: String, val onResult: (SelectedGuidanceMedia) -> Unit)

/** The picker state of one screen, kept for as long as the screen is composed. */
@Composable
fun rememberPickerState(): PickerState = remember { PickerState() }

/**
 * While composed, points [pickerState]'s pick callback at [handler]: a picked image goes to
 * [handler], a pick that brings back nothing to [onCancel]. [source] names the kind of media
 * picked; [selected], when given, is called with each picked image as well.
 */
@Composable
fun PickerResultEffect(
    pickerState: PickerState,
    onCancel: () -> Unit,
    handler: PickerResultHandler,
    source: MediaSource,
    selected: ((SelectedGuidanceMedia) -> Unit)?,
) {
    val currentCancel = rememberUpdatedState(onCancel)
    val currentHandler = rememberUpdatedState(handler)
    val currentSelected = rememberUpdatedState(selected)
    DisposableEffect(pickerState, source) {
        val previous = pickerState.onPicked
        pickerState.onPicked = { result: Any? ->
            if (result is SelectedGuidanceMedia) {
                pickerState.selectedImage.value = result
                currentHandler.value.onResult(result)
                currentSelected.value?.invoke(result)
            } else {
                currentCancel.value()
            }
        }
        onDispose { pickerState.onPicked = previous }
    }
}

/**
 * Collects [effects] while composed, when there are any, and hands each one to [onEffect].
 */
@Composable
fun <T> CollectEffects(effects: Flow<T>?, onEffect: (T) -> Unit) {
    val current = rememberUpdatedState(onEffect)
    LaunchedEffect(effects) {
        effects?.collect { current.value(it) }
    }
}

/**
 * The image-source menu of the screen ([source]): while it is enabled, one chip per menu item,
 * showing the item's label and how many of its images are used. Tapping an enabled item reports
 * it to [onSelect]; an item with images added has a remove button that reports it to [onRemove];
 * the close button calls [onDismiss].
 */
@Composable
fun ImageSourceSection(
    source: FenveLiaHostState,
    onSelect: (DaldaZaMenuItem) -> Unit,
    onDismiss: () -> Unit,
    onRemove: (DaldaZaMenuItem) -> Unit,
) {
    if (!source.isEnabled || source.menuItems.isEmpty()) return
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        LazyRow(Modifier.weight(1f)) {
            items(source.menuItems) { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AssistChip(
                        onClick = { onSelect(item) },
                        label = { Text("${item.alriRen.displayName} ${item.usedCount}/${item.limit}") },
                        enabled = item.isEnabled,
                    )
                    if (item.addedMediaIds.isNotEmpty()) {
                        IconButton(onClick = { onRemove(item) }) { Text("×") }
                    }
                }
            }
        }
        TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
    }
}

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
