/*
 * The items of the model-modifier carousel (CompatUtils.ModelModifierCarousel): one tile a
 * modifier, with its image, its title when descriptions are shown, a border when it is selected
 * and an info button when the caller handles info taps.
 */
package app.carousel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.generation4.SelectableImage
import coil3.compose.AsyncImage

/**
 * The carousel's content: a tile for each of [modelModifiers]. A tap calls
 * [onModelModifierClicked] with the tile's index and modifier, and the info button calls
 * [onInfoClicked] the same way. [isCompact] makes the tiles smaller; [enabled] off ignores taps.
 */
class ModelModifierItems(
    private val modelModifiers: List<*>,
    private val onModelModifierClicked: (Int, Any?) -> Unit,
    private val isCompact: Boolean,
    private val showDescriptions: Boolean,
    private val enabled: Boolean,
    private val onInfoClicked: ((Int, Any?) -> Unit)?,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(modelModifiers) { index, modifier ->
            val tileSize = if (isCompact) 72.dp else 96.dp
            val shape = RoundedCornerShape(8.dp)
            val image = modifier as? SelectableImage
            val selected = image?.isSelected == true
            Column(modifier = Modifier.width(tileSize)) {
                Box(
                    modifier =
                        Modifier
                            .size(tileSize)
                            .clip(shape)
                            .then(if (selected) Modifier.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary), shape) else Modifier)
                            .clickable(enabled = enabled) { onModelModifierClicked(index, modifier) },
                ) {
                    AsyncImage(
                        model = image?.imageUrl,
                        contentDescription = image?.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.size(tileSize),
                    )
                    val onInfo = onInfoClicked
                    if (onInfo != null) {
                        IconButton(
                            onClick = { onInfo(index, modifier) },
                            enabled = enabled,
                            modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
                        ) {
                            Icon(Icons.Outlined.Info, contentDescription = null)
                        }
                    }
                }
                if (showDescriptions && image != null) {
                    Text(
                        text = image.title,
                        style = MaterialTheme.typography.labelSmall,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}
