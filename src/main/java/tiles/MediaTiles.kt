/*
 * The tiles of the recent-uploads picker's grid, in the compiled form its cell content calls
 * (the composer and the changed flags passed by hand): an uploaded image or video shown cropped
 * to its cell, picked by a tap, with a delete button in its corner, a video's length, and a
 * loading layer while the upload is busy.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package tiles

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.AppIcon
import app.ui.components.AppText
import coil3.compose.AsyncImage

/** The picker's image and video tiles under the names its lowered cell content calls. */
object MediaTiles {
    /**
     * A video's tile: its thumbnail [thumbnailUrl] (the video's [url] when there is none), its
     * length [durationSeconds] in the corner, [onDelete] on the delete button, [onPick] on a tap,
     * and a loading layer while [busy].
     */
    @JvmStatic
    fun VideoTile(
        url: String,
        thumbnailUrl: String?,
        busy: Boolean,
        onDelete: () -> Unit,
        onPick: () -> Unit,
        modifier: Modifier,
        durationSeconds: Double?,
        composer: Composer,
        changed: Int,
    ) {
        val tile: @Composable () -> Unit = {
            Tile(modifier, thumbnailUrl ?: url, busy, onPick, onDelete) {
                if (durationSeconds != null) {
                    AppText(
                        formatDuration(durationSeconds),
                        AppTheme.typography.text.s.medium,
                        AppTheme.colors.foreground.primary,
                        Modifier.align(Alignment.BottomStart).padding(6.dp),
                    )
                }
            }
        }
        (tile as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * An image's tile: the image at [url], [onPick] on a tap, [onDelete] on the delete button and
     * a loading layer while [busy]; [itemWidth] is the cell's width in dp, which the modifier
     * already sets.
     */
    @JvmStatic
    fun ImageTile(
        modifier: Modifier,
        url: String,
        busy: Boolean,
        itemWidth: Float,
        onPick: () -> Unit,
        onDelete: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val tile: @Composable () -> Unit = { Tile(modifier, url, busy, onPick, onDelete) {} }
        (tile as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** A video's length in seconds as minutes and seconds, e.g. 0:07 or 1:25. */
    @JvmStatic
    fun formatDuration(seconds: Double): String {
        val whole = seconds.toLong()
        return "%d:%02d".format(whole / 60, whole % 60)
    }
}

/** The square tile both kinds share, with [extra] drawn over the image. */
@Composable
private fun Tile(
    modifier: Modifier,
    imageUrl: String,
    busy: Boolean,
    onPick: () -> Unit,
    onDelete: () -> Unit,
    extra: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier.aspectRatio(1f).clip(RoundedCornerShape(4.dp)).background(AppTheme.colors.surface.secondary)
            .clickable(enabled = !busy, onClick = onPick),
    ) {
        AsyncImage(model = imageUrl, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        extra()
        IconButton(onClick = onDelete, enabled = !busy, modifier = Modifier.align(Alignment.TopEnd)) {
            AppIcon(R.drawable.ic_delete, AppTheme.colors.foreground.primary, stringResource(R.string.image_picker_uploads_delete_dialog_title), Modifier.size(20.dp))
        }
        if (busy) {
            Box(Modifier.fillMaxSize().background(AppTheme.colors.overlay.default), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.size(24.dp), color = AppTheme.colors.foreground.primary)
            }
        }
    }
}
