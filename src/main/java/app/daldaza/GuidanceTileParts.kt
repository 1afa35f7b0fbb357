/*
 * The small pieces the guidance type tiles (GuidanceTilesKt) draw and read that the design system
 * does not hold: the count and "New" badges, the video thumbnail's frame, the grey filter of a
 * used-up tile, a solid placeholder painter, the file name of a URL and whether tiles take taps.
 * They are written plainly on Material 3 and the design system's theme.
 */
package app.daldaza

import ai.leonardo.leonardo.R
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import app.guidance.tile.DisplayGuidance
import app.theme.AppTheme
import app.ui.components.AppText
import components.CheckmarkIcon

/** Whether the tiles take taps; nothing in the app turns it off, so it is true unless provided. */
val LocalInteractionState: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { true }

/** Whether [state] (the value of [LocalInteractionState]) lets the tiles take taps. */
fun isInteractionEnabled(state: Boolean): Boolean = state

/** The filter that greys a used-up tile's thumbnails (no colour saturation). */
val disabledColorFilter: ColorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })

/** The guidance type's display model carries no "new" flag, so no tile shows the "New" badge. */
val DisplayGuidance.isNew: Boolean get() = false

/** A painter filling its place with [color]; [width] and [height] are the requested pixel size. */
@Suppress("UNUSED_PARAMETER")
fun colorPainter(width: Int, height: Int, color: Color): Painter = ColorPainter(color)

/** The last path segment of [uri], empty when it has none. */
fun fileNameOf(uri: Uri): String = uri.lastPathSegment.orEmpty()

/**
 * The selection badge: "selected/allowed" when [selection] is given, a checkmark when it is null.
 */
@Composable
fun CountBadge(modifier: Modifier, selection: Pair<Int, Int>?) {
    Box(modifier.background(AppTheme.colors.surface.secondary, RoundedCornerShape(50)).padding(horizontal = Dimens.small, vertical = 2.dp)) {
        if (selection != null) {
            AppText("${selection.first}/${selection.second}", AppTheme.typography.body.small.regular, AppTheme.colors.text.primary)
        } else {
            CheckmarkIcon()
        }
    }
}

/** The "New" badge; [isSmall] picks the smaller text size. */
@Composable
fun NewBadge(isSmall: Boolean) {
    AppText(
        stringResource(R.string.home_generations_filter_new),
        if (isSmall) AppTheme.typography.body.xs.regular else AppTheme.typography.body.small.regular,
        AppTheme.colors.text.primary,
        Modifier.background(AppTheme.colors.surface.secondary, RoundedCornerShape(50)).padding(horizontal = Dimens.small, vertical = 2.dp),
    )
}

/**
 * A video's thumbnail: [content] (the video's loaded frame) in [modifier]'s place. The other
 * arguments are the player settings of a playing thumbnail, which a guidance tile never starts.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun VideoThumbnail(
    fileName: String,
    content: @Composable () -> Unit,
    autoPlay: Boolean,
    modifier: Modifier,
    playerModifier: Modifier,
    showControls: Boolean,
    isEnabled: Boolean,
    isMuted: Boolean,
    loop: Boolean,
    showDuration: Boolean,
    isFiltered: Boolean,
    colorFilter: ColorFilter?,
) {
    Box(modifier) { content() }
}
