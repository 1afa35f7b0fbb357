/*
 * Draws a pending-content placeholder: a rounded card sized to one grid cell, with a progress bar
 * along its bottom edge and a square loader centred in it. In the loader, four squares trade
 * corners in an endless loop. AnimatedLoader owns the four position animations and the coroutine
 * that moves them. LoaderIcons only reads the current positions and draws them. LoaderLayout works
 * out the card size from the window width, grid columns and density, then nests the loader inside.
 */
package app.dropdown

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import app.designsystem.state.Spacing
import app.grid.LocalGridLayout
import app.grid.columnCount
import app.theme.getSemanticColors
import app.util3.Helpers
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animation length of one move; it is shorter than the pause so each move settles before the next
 * starts.
 */
val shortDuration: Duration = 300.toDuration(DurationUnit.MILLISECONDS)

/**
 * Pause before each move.
 */
val longDuration: Duration = 400.toDuration(DurationUnit.MILLISECONDS)

/**
 * The second control point's y of 1.48 is above 1, so each square overshoots its target slightly
 * and then settles back.
 */
val easing = CubicBezierEasing(0.34f, 1.48f, 0.64f, 1.0f)

/**
 * The four squares start in the four quadrants and are moved through four patterns in turn,
 * looping forever.
 */
@Composable
fun AnimatedLoader(color: Color, modifier: Modifier) {
    // One animated position per icon, as fractions of the loader's size
    val offsets = remember {
        // Index i here matches index i in every pattern list, so each list entry names where
        // square i goes next.
        listOf(
            Animatable(Offset(0.0f, 0.0f), Offset.VectorConverter),
            Animatable(Offset(0.5f, 0.0f), Offset.VectorConverter),
            Animatable(Offset(0.0f, 0.5f), Offset.VectorConverter),
            Animatable(Offset(0.5f, 0.5f), Offset.VectorConverter)
        )
    }
    // Successive target positions for the icons, one list per step
    val patterns = remember {
        // From the start layout, step one swaps left and right, step two swaps top and bottom, and
        // step three swaps left and right again. Step four returns to the start layout, so the
        // loop repeats without a jump.
        listOf(
            listOf(
                Offset(0.5f, 0.0f), Offset(0.0f, 0.0f), Offset(0.5f, 0.5f), Offset(0.0f, 0.5f)
            ),
            listOf(
                Offset(0.5f, 0.5f), Offset(0.0f, 0.5f), Offset(0.5f, 0.0f), Offset(0.0f, 0.0f)
            ),
            listOf(
                Offset(0.0f, 0.5f), Offset(0.5f, 0.5f), Offset(0.0f, 0.0f), Offset(0.5f, 0.0f)
            ),
            listOf(
                Offset(0.0f, 0.0f), Offset(0.5f, 0.0f), Offset(0.0f, 0.5f), Offset(0.5f, 0.5f)
            )
        )
    }
    val isInspectionMode = LocalInspectionMode.current
    // The Unit key starts this effect once and keeps it running while the composable stays in the
    // composition.
    LaunchedEffect(Unit) {
        // In previews the squares stay still at their starting quadrants.
        if (isInspectionMode) return@LaunchedEffect
        while (true) {
            for (pattern in patterns) {
                delay(longDuration)
                // coroutineScope waits until all four launched moves finish, so the next delay
                // starts only after the whole step has ended.
                coroutineScope {
                    // Each square gets its own coroutine so all four move at once, not one after
                    // another.
                    offsets.forEachIndexed { index, animatable ->
                        launch {
                            animatable.animateTo(
                                pattern[index],
                                tween(shortDuration.inWholeMilliseconds.toInt(), easing = easing)
                            )
                        }
                    }
                }
            }
        }
    }
    LoaderIcons(offsets, color, modifier)
}

/**
 * Because animatable.value is read during composition, every animation frame recomposes this and
 * moves the boxes.
 */
@Composable
fun LoaderIcons(offsets: List<Animatable<Offset, AnimationVector2D>>, color: Color, modifier: Modifier) {
    BoxWithConstraints(modifier) {
        // Each square is half the width, so offsets of 0 and 0.5 tile a 2×2 grid. For example, a
        // 100 dp loader gives 50 dp squares at 0 dp and 50 dp.
        val iconSize = maxWidth / 2
        offsets.forEach { animatable ->
            val position = animatable.value
            Box(
                Modifier
                    .offset(x = maxWidth * position.x, y = maxHeight * position.y)
                    .size(iconSize)
                    .background(color)
            )
        }
    }
}

/**
 * fraction is width divided by height. Example: a 1080 px window at density 3 is 360 dp; with
 * offset 40 and 2 columns the width is 160 dp, and fraction 0.8 gives a height of 200 dp.
 */
@Composable
fun LoaderLayout(modifier: Modifier, fraction: Float, offset: Float) {
    val gridLayout = LocalGridLayout.current
    val containerSize = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current
    val columns = columnCount(gridLayout)
    // Width of one grid cell in dp: window width minus the offset, split across the columns
    val itemWidth = (containerSize.width / density.density - offset) / columns
    val sizedModifier = modifier.size(itemWidth.dp, (itemWidth / fraction).dp)
    val backgroundColor = getSemanticColors().surface.container
    val radius = Spacing.Small
    val boxModifier = Helpers.withRadius(
        radius,
        "radius",
        sizedModifier.background(backgroundColor, RoundedCornerShape(radius.value())),
        Modifier
    )
    Box(boxModifier) {
        // A 6 dp bar pinned to the card's bottom edge.
        LinearProgressIndicator(
            modifier = Helpers.withWidthFraction("PendingGenerationPlaceholder", Modifier, 1.0f, Modifier)
                .height(6.dp)
                .align(Alignment.BottomCenter),
            color = getSemanticColors().accent.primary.fill.strong,
            trackColor = getSemanticColors().neutral.track.subtle,
            strokeCap = StrokeCap.Butt
        )
        // Square loader, 40% of the card width, centred.
        AnimatedLoader(
            getSemanticColors().surface.content,
            Modifier
                .align(Alignment.Center)
                .fillMaxWidth(0.4f)
                .aspectRatio(1.0f, false)
        )
    }
}
