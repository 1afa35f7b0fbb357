/*
 * Draws a looping four-icon loader and a placeholder card that hosts it while generation is
 * pending. showAnimatedLoader keeps four remembered Animatable offsets and, in a coroutine started
 * once, moves them together step by step through per-icon position lists. showAnimatedLoaderIcons
 * passes those animators and the tint to PendingLoaderBox. showPendingGenerationPlaceholder sizes
 * a rounded box to one grid column and centers the loader over a bottom progress bar.
 */
package app.generation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui5.SpacingSize
import app.theme.AppTheme
import app.theme.colors
import locals.WindowLocals.LocalWindowSizeClass
import app.ui.grid.columnCount
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Each move lasts 300 ms and is followed by a 400 ms pause, so one four-step cycle takes 4 × (300
 * + 400) = 2800 ms.
 */
val shortDuration: Duration = 300.toDuration(DurationUnit.MILLISECONDS)
val longDuration: Duration = 400.toDuration(DurationUnit.MILLISECONDS)

/**
 * The second control point at 1.48 lifts the curve above 1, so each icon overshoots its target
 * slightly before settling.
 */
val loaderColors: Easing = CubicBezierEasing(0.34f, 1.48f, 0.64f, 1f)

@Composable
public fun showAnimatedLoader(
    tint: Color,
    modifier: Modifier
) {

    // The four slots form a 2×2 grid of coordinates 0 and 0.5.
    val fromTopStart = Offset(0f, 0f)
    val towardCenter = Offset(0.5f, 0f)
    val fromTopEnd = Offset(0f, 0.5f)
    val fromBottomStart = Offset(0.5f, 0.5f)

    // Remembered so the running animation keeps its state across recompositions; animator i
    // follows iconPaths[i].
    val animators = remember {
        listOf(
            Animatable(fromTopStart, Offset.VectorConverter),
            Animatable(towardCenter, Offset.VectorConverter),
            Animatable(fromTopEnd, Offset.VectorConverter),
            Animatable(fromBottomStart, Offset.VectorConverter),
        )
    }

    // Positions each icon moves through, one list per icon
    val iconPaths = remember {
        // At every step the four targets are different slots (step 0: (0.5,0), (0.5,0.5), (0,0.5),
        // (0,0)), so icons swap places without overlapping; icon 2 already sits on its step-0
        // target and stays put for that step.
        listOf(
            listOf(
                towardCenter,
                fromTopStart,
                fromBottomStart,
                fromTopEnd
            ),
            listOf(
                fromBottomStart,
                fromTopEnd,
                towardCenter,
                fromTopStart),
            listOf(
                fromTopEnd,
                fromBottomStart,
                fromTopStart,
                towardCenter),
            listOf(
                fromTopStart,
                towardCenter,
                fromTopEnd,
                fromBottomStart
            )
        )
    }

    // In inspection mode, such as previews, the effect exits at once and icons stay at their start
    // slots.
    val shouldReduceMotion = LocalInspectionMode.current

    // Keyed on Unit, the effect starts once per entry into composition; the endless loop ends only
    // when the coroutine is cancelled on leaving it.
    LaunchedEffect(Unit) {
        if (shouldReduceMotion) return@LaunchedEffect
        while (true) {
            // The step count comes from the first path, so every path needs at least that many
            // entries.
            for (step in iconPaths.first().indices) {
                // All four moves start at once, and awaitAll holds the pause until the last one
                // lands.
                animators.indices.map { index ->
                    async {
                        animators[index].animateTo(
                            iconPaths[index][step],
                            tween(shortDuration.inWholeMilliseconds.toInt(), easing = loaderColors)
                        )
                    }
                }.awaitAll()
                delay(longDuration)
            }
        }
    }

    showAnimatedLoaderIcons(animators, tint, modifier)
}

@Composable
public fun showAnimatedLoaderIcons(
    iconQueues: List<Animatable<Offset, AnimationVector2D>>,
    tint: Color,
    modifier: Modifier
)
{
    BoxWithConstraints(modifier) {
        PendingLoaderBox(animators = iconQueues, tint = tint)
    }
}

@Composable
public fun showPendingGenerationPlaceholder(
    modifier: Modifier,
    aspectRatio: Float,
    horizontalPadding: Dp
)
{
    val windowSizeClass = LocalWindowSizeClass.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current

    val columns = columnCount(windowSizeClass)
    // Converts container pixels to dp, subtracts the padding and splits the rest across columns:
    // 1080 px at density 2.625 is about 411 dp, minus 32 dp is 379 dp, over 2 columns about 190
    // dp; aspectRatio 1.5 then gives about 126 dp of height.
    val placeholderWidth = ((containerSize.width / density.density).dp - horizontalPadding) / columns
    val placeholderHeight = placeholderWidth / aspectRatio

    // background paints the rounded card, and clip trims the bar and loader to the same corners.
    Box(
        modifier = modifier
            .size(placeholderWidth, placeholderHeight)
            .background(AppTheme.colors.surface.secondary, RoundedCornerShape(SpacingSize.Small.dp))
            .clip(RoundedCornerShape(SpacingSize.Small.dp))
    ) {
        // With no progress value the bar runs indeterminate along the bottom edge.
        LinearProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            color = AppTheme.colors.brand.accent.fill.secondary,
            trackColor = AppTheme.colors.border.subtle.primary,
            strokeCap = StrokeCap.Butt
        )
        // The loader takes 40% of the card and is kept square.
        showAnimatedLoader(
            tint = AppTheme.colors.surface.inverse,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxSize(0.4f)
                .aspectRatio(1f)
        )
    }
}
