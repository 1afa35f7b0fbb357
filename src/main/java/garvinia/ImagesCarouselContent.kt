/*
 * Returns the pager's page lambda for a generation's images. Each page shows a zoomable still
 * image or, when the generation has a motionId, a video player. The page shows an error message
 * instead when the player reports one, and a progress scrim while the item is processing. For a
 * still, the box ratio is capped at 1, so a 1.78 ratio gives a square box; videos keep the full
 * 1.78. The error resource id is held in rememberSaveable state for each page. Long presses give
 * haptic feedback before passing the offset to onLongPress.
 */
package garvinia

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Arrangement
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
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp
import design.Spacing
import generation.Processing
import generation.Upscaling
import surface.backdrop
import app.theme.AppTheme
import theme.backgrounds
import theme.colors
import theme.typography
import ui.AppIcon
import ui.AppText
import ui.VideoPlayer
import zoom.ZoomSpec
import zoom.rememberZoomState
import zoom.zoomModifier

// Content of one page of the images carousel pager.
internal fun imagesCarouselContent(
    state: ImagesState,
    haptic: HapticFeedback,
    onLongPress: (Offset) -> Unit,
    rounded: Boolean,
    previewImage: MutableState<ImageDetailState?>,
    currentPage: IntState,
): @Composable PagerScope.(page: Int) -> Unit = { page ->
    val item = state.items.elementAt(page)
    val generation = state.generation
    val motionId = generation.motionId
    val params = generation.params
    val errorMessage = rememberSaveable { mutableStateOf<Int?>(null) }
    val aspectRatio = params.aspectRatio
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(if (motionId == null) minOf(1f, aspectRatio) else aspectRatio)
    ) {
        val error = errorMessage.value
        val zoomState = rememberZoomState(ZoomSpec(3f))
        // Only the video player's error callback sets this id. Once it is set, the icon and text
        // replace the media, so stills never reach this branch.
        if (error != null) {
            Column(
                Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AppIcon(R.drawable.ic_alert_circle, AppTheme.colors.content.secondary, null, Modifier.size(32.dp))
                AppText(
                    stringResource(error),
                    AppTheme.typography.body.medium.regular,
                    AppTheme.colors.content.secondary,
                    Modifier.padding(top = Spacing.small),
                )
            }
        } else {
            // While processing a still image, fall back to the generation's init image.
            val url = item.url
                ?: if (motionId == null && item.status == Processing) generation.initImageUrl else null
            // Example: a still item with a null url and Processing status shows the init image. A
            // null url in any other case draws no media, leaving only the overlay below.
            if (url != null) {
                if (motionId != null) {
                    // Only the page equal to currentPage passes true in this argument. The final
                    // lambda stores the reported resource id, and the page shows the error view on
                    // the next recomposition.
                    VideoPlayer(
                        url,
                        { GenerationImage(url, state.generation.params.prompt, Modifier.fillMaxSize(), Modifier) },
                        false,
                        Modifier.fillMaxSize(),
                        zoomModifier(
                            zoomState,
                            onLongPress = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                onLongPress(it)
                            },
                        ),
                        true,
                        currentPage.intValue == page,
                        params.muted,
                        true,
                        false,
                        true,
                        null,
                        null,
                        null,
                        { errorMessage.value = it },
                    )
                } else {
                    // The still image matches the box's size and is clipped to rounded corners
                    // only when rounded is true. A tap opens the preview by placing this item in
                    // previewImage.
                    GenerationImage(
                        url,
                        params.prompt,
                        Modifier
                            .matchParentSize()
                            .then(if (rounded) Modifier.clip(RoundedCornerShape(CornerRadius.Small.dp)) else Modifier),
                        zoomModifier(
                            zoomState,
                            onTap = { previewImage.value = item },
                            onLongPress = {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                onLongPress(it)
                            },
                        ),
                    )
                }
            }
        }
        // This overlay is declared after the media, so within the Box it draws on top of the image
        // or video.
        if (item.status == Processing) {
            Column(
                Modifier
                    .fillMaxSize()
                    .backdrop(AppTheme.backgrounds.scrim, null),
                verticalArrangement = Arrangement.spacedBy(Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(Modifier.size(48.dp), AppTheme.colors.content.secondary)
                if (item.status == Processing) {
                    // The upscale text appears only when the item's upscale is an Upscaling with
                    // inProgress true. The spinner appears for every processing item.
                    val upscale = item.upscale as? Upscaling
                    if (upscale != null && upscale.inProgress) {
                        AppText(
                            stringResource(R.string.generation_details_upscale_in_progress),
                            AppTheme.typography.body.small.semibold,
                            AppTheme.colors.content.primary,
                        )
                    }
                }
            }
        }
    }
}
