/*
 * Supplies Compose Modifier extensions for common screen behaviour: clearing focus on tap, padding
 * and width caps driven by the window size class and orientation, a haze-based glass surface, a
 * canvas drop shadow, platform-gated autofill semantics, a looping shimmer, and attaching the
 * snackbar avoid zone element. Most branching goes through selectModifier, which appends one of
 * two prebuilt modifiers, so a disabled branch leaves the chain unchanged. The @Composable
 * functions read CompositionLocals or AppTheme, so they can only be called during composition.
 * leoShadow, selectModifier, autofillContentType and snackbarAvoidZone are plain functions and can
 * be used anywhere.
 */
package ai.leonardo.core.presentation

import android.content.res.Configuration
import android.os.Build
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.semantics.onAutofillText
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutLinearInEasing
import app.designsystem.state.SelectionState
import designsystem.Spacing
import dev.chrisbanes.haze.hazeSource
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect
import theme.AppTheme
import app.theme.LocalHazeState
import app.designsystem.state.Dimens
import locals.WindowLocals.LocalWindowSizeClass
import locals.isCompact
import app.util4.toBrush

/**
 * Clears focus when the modified element is tapped.
 *
 * Example usage:
 * ```
 * Box(modifier = Modifier.clearFocusOnTap()) {
 *     TextField(...)
 * }
 * ```
 *
 * @return A Modifier that clears focus on tap
 */
@Composable
fun Modifier.clearFocusOnTap(): Modifier {
    val focusManager = LocalFocusManager.current
    // Keying pointerInput on focusManager restarts the tap detector when a different manager is
    // provided, so the handler never calls an outdated one.
    return this.pointerInput(focusManager) {
        detectTapGestures(onTap = { focusManager.clearFocus() })
    }
}

/**
 * Adds horizontal padding and limits the width depending on the window size class and orientation.
 */
@Composable
fun Modifier.constrainWidth(
    maxWidth: Dp = Dp.Unspecified,
    defaultMaxWidth: Dp = Dimens.maxContentWidth,
): Modifier {
    val windowSizeClass = LocalWindowSizeClass.current
    val orientation = LocalConfiguration.current.orientation
    // The landscape check must stay before the plain compact branch. If it came after, landscape
    // would never get the landscape width cap.
    val constrained: Modifier = if (windowSizeClass.isCompact() && orientation == Configuration.ORIENTATION_LANDSCAPE) {
        Modifier
            .padding(horizontal = Spacing.screenEdgeCompact)
            .widthIn(max = Dimens.maxLandscapeWidth)
    } else if (windowSizeClass.isCompact()) {
        Modifier.padding(horizontal = Spacing.screenEdgeCompact)
    } else if (maxWidth != Dp.Unspecified) {
        // This branch is reached only on non-compact windows with an explicit maxWidth. Only the
        // Medium class caps at maxWidth; Expanded and any other class still cap at
        // defaultMaxWidth.
        when (windowSizeClass.widthSizeClass) {
            WindowWidthSizeClass.Medium -> Modifier
                .padding(horizontal = Spacing.screenEdge)
                .widthIn(max = maxWidth)

            else -> Modifier
                .padding(horizontal = Spacing.screenEdge)
                .widthIn(max = defaultMaxWidth)
        }
    } else {
        // With no maxWidth, every non-compact window gets standard edge padding and the default
        // cap.
        Modifier
            .padding(horizontal = Spacing.screenEdge)
            .widthIn(max = defaultMaxWidth)
    }
    // The chosen chain is appended after the receiver, so the receiver's own modifiers apply
    // first.
    return this.then(constrained)
}

@Composable
fun Modifier.glassEffect(
    hazeState: HazeState = LocalHazeState.current,
    useGradient: Boolean = false
): Modifier {
    val glassColor = AppTheme.semanticColors.surface.glass.default
    // Both glass layers are built on every call but attached only in dark theme. In light theme
    // the receiver comes back unchanged, because ifFalse defaults to the empty Modifier.
    return this.ifGlassEffectEnabled(
        Modifier
            .hazeEffect(hazeState) {
                backgroundColor = glassColor
            }
            .selectModifier(
                useGradient,
                Modifier.background(AppTheme.gradients.glassBackground.toBrush()),
                Modifier.background(AppTheme.semanticColors.surface.glass.subtle, RectangleShape),
            ),
    )
}

/**
 * Glass counts as enabled exactly when AppTheme.isDarkTheme is true; callers can pass ifFalse to
 * supply the light-theme look.
 */
@Composable
fun Modifier.ifGlassEffectEnabled(
    ifTrue: Modifier,
    ifFalse: Modifier = Modifier
): Modifier = this.selectModifier(
    AppTheme.isDarkTheme,
    ifTrue,
    ifFalse
)

/**
 * This marks the element as content that hazeEffect blurs when it uses the same HazeState, so
 * glassEffect only shows a blur if a source shares its state.
 */
@Composable
fun Modifier.glassSource(
    hazeState: HazeState = LocalHazeState.current
): Modifier = this.hazeSource(hazeState)

/**
 * Draws a blurred shadow behind [modifier]; only applied on API 28 and above.
 */
fun Modifier.leoShadow(
    color: Color,
    offsetY: Dp = 0.dp,
    blurRadius: Dp,
    modifier: Modifier
): Modifier = this.then(
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Both the shadow and the caller's modifier are attached only on API 28 and above. On
        // older versions both are left out and the chain is returned as is.
        modifier.drawBehind {
            val shadowColor = color.toArgb()
            drawIntoCanvas { canvas ->
                val paint = Paint()
                paint.asFrameworkPaint().apply {
                    // Transparent paint makes the rectangle itself invisible, so only its shadow
                    // layer shows.
                    this.color = android.graphics.Color.TRANSPARENT
                    // The shadow moves down by offsetY with no horizontal offset. Both blurRadius
                    // and offsetY are converted from dp to px with the current density.
                    setShadowLayer(blurRadius.toPx(), 0f, offsetY.toPx(), shadowColor)
                }
                // The rectangle spans the full layout size, so the shadow follows the element's
                // rectangular bounds rather than any rounded shape.
                canvas.drawRect(0f, 0f, size.width, size.height, paint)
            }
        }
    } else {
        Modifier
    }
)

/**
 * The caller builds both arguments before the call; only the chosen one is appended.
 */
inline fun Modifier.selectModifier(
    condition: Boolean,
    ifTrue: Modifier,
    ifFalse: Modifier,
): Modifier = then(if (condition) ifTrue else ifFalse)

fun Modifier.autofillContentType(
    contentType: ContentType,
    onAutofillText: (String) -> Unit
): Modifier =
    this.selectModifier(
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O,
        Modifier.semantics(mergeDescendants = false) {
            this.contentType = contentType
            // After forwarding the plain string, returning true reports the autofill action as
            // handled.
            this.onAutofillText(action = { text ->
                onAutofillText(text.text)
                true
            })
        },
        Modifier
    )

/**
 * Apply a shimmer/loading animation effect to a Modifier.
 *
 * This modifier draws a light sweep across the element to indicate a "loading" state,
 * and repeats the animation infinitely.
 */
@Composable
fun Modifier.shimmerEffect(): Modifier {
    val touchBehavior = AppTheme.semanticColors.shimmer.default
    // This is the bright middle stop of the sweep: the subtle shimmer colour at 70% alpha.
    val drawStyle = AppTheme.semanticColors.shimmer.subtle.copy(alpha = 0.7f)

    // Restart mode jumps from 1 back to 0 at the end of each cycle, so the sweep always runs left
    // to right, once every 1200 ms.
    val animatedValue by rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1200,
                easing = FastOutLinearInEasing
            ),
            repeatMode = RepeatMode.Restart
        )
    )

    return this.drawWithContent {
        // Content is drawn first so the shimmer paints over it.
        drawContent()

        val shimmerWidth = size.width * 0.3f
        // For a width of 100, the band is 30 wide. At animatedValue 0 it starts at -30, fully off
        // the left edge. At 0.5 it starts at 35. At 1 it starts at 100, fully off the right edge.
        val shimmerStart = (size.width + shimmerWidth) * animatedValue - shimmerWidth

        // The gradient uses the default clamp tile mode, so outside the band the whole rectangle
        // is filled with the edge shimmer colour.
        drawRect(
            brush = Brush.linearGradient(
                colors = listOf(
                    touchBehavior,
                    drawStyle,
                    touchBehavior
                ),
                start = Offset(shimmerStart, 0f),
                end = Offset(shimmerStart + shimmerWidth, 0f)
            )
        )
    }
}

/**
 * Attaches a [SnackbarAvoidZoneElement] for the given avoid zone.
 */
fun Modifier.snackbarAvoidZone(avoidZone: SelectionState): Modifier = this.then(SnackbarAvoidZoneElement(avoidZone))
