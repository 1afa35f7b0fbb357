/*
 * The design system's still image of a generation in a grid tile: the image at the tile's pixel
 * size, blurred while it is hidden (pending or not-revealed NSFW), with a loader while the
 * generation is pending and a border when selected.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.generation2.PendingAwareOption
import app.theme.AppTheme
import app.ui.image.RemoteImage

/**
 * Draws [url] at [width] x [height] px; [isBlurred] covers it with a blur, [isPending] adds a
 * loader, [isSelected] a border, and [overlay] is drawn on top when given. [status] is the
 * generation's status.
 */
@Composable
fun GenerationImage(
    width: Int,
    height: Int,
    url: String,
    status: PendingAwareOption,
    isBlurred: Boolean,
    isSelected: Boolean,
    overlay: (@Composable () -> Unit)?,
    isPending: Boolean,
) {
    val size = with(LocalDensity.current) { Modifier.size(width.toDp(), height.toDp()) }
    val selected = if (isSelected) Modifier.border(2.dp, AppTheme.colors.text.primary) else Modifier
    Box(size.then(selected), contentAlignment = Alignment.Center) {
        RemoteImage(url = url, modifier = if (isBlurred) size.blur(24.dp) else size)
        if (isPending) CircularProgressIndicator()
        overlay?.invoke()
    }
}
