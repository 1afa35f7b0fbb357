/*
 * Builds the composable for each pager page that shows one generation's variations. A page takes
 * the variation at its index and sizes a box from the generation's aspect ratio. It then shows an
 * error, a video player when the generation has a motion URL, or a zoomable image. A loading
 * overlay covers the page while isSelected is set. The class keeps no state of its own: the
 * selected URL, current pager page and haptics all come from the caller.
 */
package app.generation5

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlin.math.min
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import app.ui.tokens.Radius
import app.designsystem.Spacing
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.VideoPlayer
import app.theme.AppTheme

/**
 * onAction is only used for the long-press haptic. pickerState holds the pager's current page,
 * which is compared with each page index.
 */
class ImagesCarouselContent(
    private val state: ContentState,
    private val onAction: HapticFeedback,
    private val onSelect: (Offset) -> Unit,
    private val isEnabled: Boolean,
    private val selectedImage: MutableState<String?>,
    private val isSelected: Boolean,
    private val pickerState: IntState
) {

    /**
     * A page index past displayVariations gives a null variation. For still images the ratio is
     * capped at 1, so an aspect ratio of 1.5 becomes 1.0 while 0.75 stays 0.75. errorMessage holds
     * a string resource id that survives recreation.
     */
    val content: @Composable PagerScope.(page: Int) -> Unit = { page ->
        val displayVariation = state.displayVariations.elementAtOrNull(page)
        val generation = state.generation
        val motionUrl = generation.motionUrl
        val details = generation.details
        val errorMessage = rememberSaveable { mutableStateOf<Int?>(null) }
        val aspectRatio = details.aspectRatio()
        // Still images never get taller than a square; motion keeps its own ratio
        val ratio = if (motionUrl == null) min(1.0f, aspectRatio) else aspectRatio

        Box(Modifier.fillMaxWidth().aspectRatio(ratio)) {
            // An error replaces the media completely. Only the video player's error callback ever
            // sets it.
            val error = errorMessage.value
            // The zoom state is remembered per page and allows up to 3x zoom for video and image
            // alike.
            val zoomState = rememberZoomableState(ZoomSpec(maxZoomFactor = 3f))
            if (error != null) {
                Column(
                    Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppIcon(
                        R.drawable.ic_alert_circle,
                        AppTheme.colors.content.primary,
                        null,
                        Modifier.size(32.dp)
                    )
                    AppText(
                        stringResource(error),
                        AppTheme.typography.body.small.regular,
                        AppTheme.colors.content.primary,
                        Modifier.padding(top = Spacing.small)
                    )
                }
            } else {
                // Throws if no variation exists for this page and there is no error.
                val url = displayVariation!!.url
                // A null URL leaves the box empty, though the selection overlay can still appear.
                if (url != null) {
                    if (motionUrl != null) {
                        // A tap does nothing here. A long press plays haptic feedback and passes
                        // the touch offset to onSelect. A playback error stores its message
                        // resource, so the page switches to the error view. The playing flag is
                        // true only on the page that matches pickerState.
                        VideoPlayer(
                            url,
                            { VideoThumbnail(url, state) },
                            false,
                            Modifier.fillMaxSize(),
                            Modifier.zoomable(
                                zoomState,
                                onClick = null,
                                onLongClick = { offset ->
                                    onAction.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onSelect(offset)
                                }
                            ),
                            true,
                            pickerState.intValue == page,
                            details.isLooping,
                            true,
                            false,
                            true,
                            null,
                            null,
                            null,
                            { errorMessage.value = it },
                            null
                        )
                    } else {
                        // A tap records this URL in selectedImage. A long press behaves as it does
                        // for video.
                        CarouselImage(
                            url,
                            details.prompt,
                            Modifier.matchParentSize().then(
                                if (isEnabled) {
                                    // Corners are rounded only while isEnabled is true.
                                    Modifier.clip(RoundedCornerShape(Radius.Small.dp))
                                } else {
                                    Modifier
                                }
                            ),
                            Modifier.zoomable(
                                zoomState,
                                onClick = { selectedImage.value = url },
                                onLongClick = { offset ->
                                    onAction.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onSelect(offset)
                                }
                            )
                        )
                    }
                }
            }

            // Drawn last in the Box, so the overlay sits on top of the media or error.
            if (isSelected) {
                Box(
                    Modifier.fillMaxSize().background(AppTheme.surfaces.overlay),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        Modifier.size(48.dp),
                        color = AppTheme.colors.content.primary
                    )
                }
            }
        }
    }
}
