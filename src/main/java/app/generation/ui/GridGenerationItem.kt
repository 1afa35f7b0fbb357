/*
 * The generation grid's tile (GridGenerationItem) with its still image and video: moved out of
 * GenerationScreensKt.kt (its lines), which the build leaves out while its other composables need
 * mending. The image is the design system's GenerationImage, the video plays through the app's
 * player pool (VideoPlayer of the video steps).
 */
package app.generation.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import app.designsystem.state.Dimens as Spacing
import app.generation2.Complete
import app.generation2.GeneratedImageVariation
import app.generation2.Generation
import app.generation2.Original2
import app.generation2.Pending
import app.ui.common.gridColumns
import app.ui.components.GenerationImage
import app.ui.components.VideoPlayer
import app.ui.tokens.Radius
import app.ui3.formatSeconds
import locals.WindowLocals.LocalWindowSizeClass
import modifiers.applyRadius
import uikit.CommonComponents

    /**
     * Still image of a generation for the grid.
     */
    @Composable
    fun GenerationThumbnail(
        generation: Generation,
        width: Int,
        height: Int,
        isBlurred: Boolean,
        isPending: Boolean,
        isSelected: Boolean,
    ) {
        // The original image is a candidate next to the variations; the first one in priority order wins
        val original = GeneratedImageVariation("original", generation.url, Complete, Original2)
        // The original is always in the list, so firstOrNull has a candidate whenever the
        // variations are empty.
        val imageUrl = (generation.variations + original)
            .sortedWith(VariationPriorityComparator)
            .firstOrNull()?.url ?: generation.url

        GenerationImage(
            width,
            height,
            imageUrl,
            generation.details.status,
            isBlurred,
            isSelected,
            null,
            isPending,
        )
    }

    /**
     * Video player for a generated video, playing through the player pool; a hidden one shows only
     * its thumbnail.
     */
    @Composable
    fun GenerationVideo(
        thumbnail: @Composable () -> Unit,
        isActive: Boolean,
        videoUrl: String,
        isHidden: Boolean,
        modifier: Modifier,
        hasAudio: Boolean,
    ) {
        // A hidden video shows only its (covered) thumbnail. Playback starts automatically and
        // loops (the pool's players repeat). Controls are shown only while the item is active.
        if (isHidden) {
            thumbnail()
            return
        }
        VideoPlayer(
            uri = videoUrl,
            placeholder = thumbnail,
            autoPlay = true,
            modifier = modifier,
            muted = !hasAudio,
            showControls = isActive,
        )
    }

    /**
     * Grid item for a generation, sized to the window width and column count.
     */
    @Composable
    fun GridGenerationItem(
        item: Generation,
        horizontalPadding: Float,
        modifier: Modifier,
        isActive: Boolean = false,
        showNsfw: Boolean = false,
        onClick: () -> Unit,
        onPlaybackChanged: (Boolean) -> Unit = {},
    ) {
        val details = item.details
        val windowSizeClass = LocalWindowSizeClass.current
        val windowWidth = LocalWindowInfo.current.containerSize.width
        val columns = gridColumns(windowSizeClass)
        val aspectRatio = details.imageWidth.toFloat() / details.imageHeight
        // Integer division gives each column's pixel width, dropping any remainder. For example, a
        // 1080 px window with 48f padding and 2 columns gives 1032 / 2 = 516 px.
        val itemWidth = (windowWidth - horizontalPadding).toInt() / columns
        // Height is derived from width, so aspectRatio is width over height. For example, 516 px
        // at a ratio of 1.5 gives 344 px.
        val itemHeight = (itemWidth / aspectRatio).toInt()

        val isPending = item.isPending
        // Pending items get no media URL, so they always take the still-thumbnail branch below.
        val mediaUrl = if (isPending) null else item.findLowestScoreId()
        // Pending items and NSFW items that are not revealed stay hidden
        val isHidden = isPending || (!showNsfw && item.isNsfw)

        // Clicks are disabled while the item is pending.
        Box(
            modifier = applyRadius(Radius.Small, "radius", modifier)
                .width(itemWidth.pxToDp())
                .height(itemHeight.pxToDp())
                .clickable(enabled = !isPending, onClick = onClick),
        ) {
            // Without a media URL only the still image is drawn. The video player and trending
            // badge are skipped.
            if (mediaUrl == null) {
                GenerationThumbnail(item, itemWidth, itemHeight, isHidden, isPending, false)
            } else {
                val hasAudio = details.motionHasAudio == true
                GenerationVideo(
                    thumbnail = { GenerationThumbnail(item, itemWidth, itemHeight, isHidden, item.isPending, false) },
                    isActive = isActive,
                    videoUrl = mediaUrl,
                    isHidden = isHidden,
                    modifier = Modifier.fillMaxSize(),
                    hasAudio = hasAudio,
                )
                // The trending badge appears only in the video branch, and only when a score is
                // present.
                item.trendingScore?.let { score ->
                    CommonComponents.DurationBadge(
                        formatSeconds(score.toDouble()),
                        Modifier.align(Alignment.TopStart).padding(Spacing.small),
                        null,
                        currentComposer,
                        0,
                    )
                }
            }
        }
    }

/** The variations' order of preference: the lowest rank of their kind first (upscales before the original). */
private val VariationPriorityComparator = compareBy<GeneratedImageVariation> { it.type?.rank }

/** Whether the generation is still being made. */
private val Generation.isPending: Boolean get() = details.status == Pending

/** These pixels in dp at the composition's density. */
@Composable
private fun Int.pxToDp(): Dp = with(LocalDensity.current) { toDp() }
