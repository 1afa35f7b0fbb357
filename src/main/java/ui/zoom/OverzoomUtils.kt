/*
 * Computes the extra scale applied past the zoom limit for each OverzoomEffect and builds the
 * overzoom modifier chain. rememberOverzoomState restores a saved ZoomState and sets its physics,
 * selector, layout direction and density on every composition. overzoom reads that physics and the
 * trackpad flag once, while it builds the chain, so later changes to them do not alter a chain
 * that is already built.
 */
package ui.zoom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import ui.zoom.internal.ZoomFlingTarget

fun overzoomScale(
    currentScale: Float,
    effect: OverzoomEffect
): Float {
    val isZoomIn = currentScale > 1f
    return when (effect) {
        OverzoomEffect.RubberBanding -> {
            // Rubber banding moves the factor only slightly away from 1. A scale of 2 gives 1 +
            // 2/250 = 1.008, and a scale of 0.5 gives 1 - 0.002 = 0.998. A scale of exactly 1 does
            // not count as zooming in, so it gives 0.996.
            if (isZoomIn) 1f + currentScale / 250f else 1 - currentScale / 250f
        }

        OverzoomEffect.Disabled -> {
            1f
        }

        OverzoomEffect.NoLimits -> {
            currentScale
        }

        else -> {
            error("unknown overzoom effect = $effect")
        }
    }
}

@Composable
fun rememberOverzoomState(
    selector: Selector
): ZoomState {
    val physics = ZoomPhysics()
    val selectorSource = SelectorSource(selector)
    return rememberSaveable(
        saver = ZoomState.Saver,
        init = { ZoomState() }
    ).apply {
        this.selector = selectorSource
        this.physics = physics
        this.layoutDirection = LocalLayoutDirection.current
        this.density = LocalDensity.current
    }
}

fun overzoom(
    state: ZoomState,
    onTap: ((Offset) -> Unit)? = null,
    onDoubleTap: ((Offset) -> Unit)? = null
): Modifier {
    val zoomGesture = ZoomGesture()

    val tapHandler = if (onTap != null) {
        OverzoomHandler(state, onTap, 0)
    } else {
        null
    }

    val doubleTapHandler = if (onDoubleTap != null) {
        OverzoomHandler(state, onDoubleTap, 1)
    } else {
        null
    }

    var pointerInput = Modifier.clipContent()
        .onContentLayout(ZoomLayout(state, 0))
        .then(ZoomGestureElement(state, tapHandler, doubleTapHandler, zoomGesture))

    // Each optional modifier is appended after the gesture element, and only when its flag is
    // true.
    if (state.physics.cycleLevels) {
        pointerInput = pointerInput.then(ZoomFlingTarget(state, state.physics).asZoomModifier())
    }

    if (state.zoomTrackpadGestures) {
        val zoomHint = ZoomHint(state, 9)
        return pointerInput.then(Modifier.hintModifier(HintAction(15, zoomHint)))
    }

    return pointerInput
}
