/*
 * Draws a looping four-square loader and a placeholder card sized to one grid cell that hosts it.
 * AnimatedLoader holds four Animatable offsets, each a fraction of its box, and a coroutine loop
 * that steps them through four target layouts. AnimatedLoaderIcons only reads those offsets and
 * paints a half-size square at each. PendingGenerationPlaceholder sizes the card from the window
 * width, grid columns and reserved width, then layers a progress bar along the bottom and the
 * loader at the centre.
 */
package app.generation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.colors
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.core2.LocalGridLayout
import app.core2.gridColumnCount
import app.ui5.SpacingSize as CornerRadius
import app.ui5.dp

val SHORT_DURATION = 300.milliseconds

val LONG_DURATION = 400.milliseconds

/**
 * Easing for each square's move; its second control point has a y of 1.48, above 1, so a square
 * overshoots its target before settling.
 */
val LOADER_COLOR = CubicBezierEasing(0.34f, 1.48f, 0.64f, 1.0f)

@Composable
fun AnimatedLoader(
  color: Color,
  modifier: Modifier,
) {
  // Start layout with index 0 top-left, 1 top-right, 2 bottom-left and 3 bottom-right; remember
  // keeps these objects across recompositions so the loop always drives the same four.
  val positions =
    remember {
      listOf(
        Animatable(Offset(0f, 0f), Offset.VectorConverter),
        Animatable(Offset(0.5f, 0f), Offset.VectorConverter),
        Animatable(Offset(0f, 0.5f), Offset.VectorConverter),
        Animatable(Offset(0.5f, 0.5f), Offset.VectorConverter),
      )
    }
  // Inner list k holds the next target for square i at index i. Square 0 walks (0,0) to (0.5,0),
  // (0.5,0.5), (0,0.5) and back to (0,0); the last layout equals the start, so each new cycle
  // begins without a jump.
  val targetPositions =
    remember {
      listOf(
        listOf(
          Offset(0.5f, 0f),
          Offset(0f, 0f),
          Offset(0.5f, 0.5f),
          Offset(0f, 0.5f),
        ),
        listOf(
          Offset(0.5f, 0.5f),
          Offset(0f, 0.5f),
          Offset(0.5f, 0f),
          Offset(0f, 0f),
        ),
        listOf(
          Offset(0f, 0.5f),
          Offset(0.5f, 0.5f),
          Offset(0f, 0f),
          Offset(0.5f, 0f),
        ),
        listOf(
          Offset(0f, 0f),
          Offset(0.5f, 0f),
          Offset(0f, 0.5f),
          Offset(0.5f, 0.5f),
        ),
      )
    }

  // Read before the effect because a composition local can't be read inside the coroutine; in
  // previews the loop never starts, so the start layout stays static.
  val isInspectionMode = LocalInspectionMode.current
  LaunchedEffect(Unit) {
    if (isInspectionMode) return@LaunchedEffect
    while (true) {
      targetPositions.forEach { targets ->
        delay(LONG_DURATION)
        // coroutineScope returns only when all four launched animations end, so one step takes
        // about 400 + 300 = 700 ms and a full cycle about 2.8 s.
        coroutineScope {
          positions.forEachIndexed { index, position ->
            launch {
              position.animateTo(
                targets[index],
                tween(SHORT_DURATION.inWholeMilliseconds.toInt(), easing = LOADER_COLOR),
              )
            }
          }
        }
      }
    }
  }

  AnimatedLoaderIcons(
    positions = positions,
    color = color,
    modifier = modifier,
  )
}

@Composable
fun AnimatedLoaderIcons(
  positions: List<Animatable<Offset, AnimationVector2D>>,
  color: Color,
  modifier: Modifier,
) {
  // In a 40 dp box, a square at (0.5, 0) is offset to x = 20 dp and drawn 20 × 20 dp. Reading
  // position.value here recomposes this on every animation frame.
  BoxWithConstraints(
    modifier = modifier,
  ) {
    // Each position is a fraction of the container, so every cell covers a quarter of it.
    positions.forEach { position ->
      Box(
        modifier =
          Modifier
            .offset(x = maxWidth * position.value.x, y = maxHeight * position.value.y)
            .size(width = maxWidth / 2, height = maxHeight / 2)
            .background(color),
      )
    }
  }
}

@Composable
fun PendingGenerationPlaceholder(
  modifier: Modifier,
  aspectRatio: Float,
  reservedWidth: Float,
) {
  val gridLayout = LocalGridLayout.current
  val containerSize = LocalWindowInfo.current.containerSize
  val density = LocalDensity.current
  // Example: a 1080 px window at density 2.625 is about 411.4 dp; with reservedWidth 32 and 2
  // columns the cell is about 189.7 dp wide, and aspectRatio 1.5 makes it about 126.5 dp tall.
  val columns = gridColumnCount(gridLayout)
  // Width of one grid cell in dp: the window width minus the reserved width, split over the columns.
  val cellWidth = (containerSize.width / density.density - reservedWidth) / columns
  // The background paints the rounded card and clip trims the children to the same corners, so the
  // bar stays inside them.
  Box(
    modifier =
      modifier
        .size(width = cellWidth.dp, height = (cellWidth / aspectRatio).dp)
        .background(AppTheme.colors.surface.container, RoundedCornerShape(CornerRadius.Small.dp))
        .clip(RoundedCornerShape(CornerRadius.Small.dp)),
  ) {
    // No progress value is passed, so the bar runs in its indeterminate mode.
    LinearProgressIndicator(
      modifier =
        Modifier
          .fillMaxWidth()
          .height(6.dp)
          .align(Alignment.BottomCenter),
      color = AppTheme.colors.accent.primary.fill.color,
      trackColor = AppTheme.colors.stroke.subtle.color,
      strokeCap = StrokeCap.Butt,
    )
    // The loader is square, 40% of the card's height, centred.
    AnimatedLoader(
      color = AppTheme.colors.surface.content,
      modifier =
        Modifier
          .align(Alignment.Center)
          .fillMaxHeight(0.4f)
          .aspectRatio(1f),
    )
  }
}
