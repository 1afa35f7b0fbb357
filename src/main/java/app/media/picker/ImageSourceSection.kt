/*
 * The image-source section of the image-generation screen (app.generation.GenerateScreenKt) over the
 * screen's image-source menu, and the kind of media a picker result belongs to; written plainly on
 * Material 3 from the screen's calls.
 */
package app.media.picker

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.guidance.menu.DaldaZaMenuItem
import app.guidance.menu.FenveLiaHostState

/** The kind of media a picker result belongs to. */
enum class MediaSource { ImageGen }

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
