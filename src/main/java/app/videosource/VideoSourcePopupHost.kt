/*
 * Shows the video source menu in a focusable popup that scales and fades in and out. A
 * MutableTransitionState follows isVisible, and the popup stays composed while its current or
 * target state is true. The transition built from that state drives the scale and alpha of a
 * graphics layer around the menu content.
 */
package app.videosource

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Pivot at the horizontal center of the bottom edge, so the menu shrinks and grows toward its
 * lower edge.
 */
val menuTransformOrigin = TransformOrigin(0.5f, 1.0f)

// Keeps the popup in composition until the exit transition has finished.
@Composable
internal fun showPopup(
    isVisible: Boolean,
    menuState: VideoSourceMenuState,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin = menuTransformOrigin,
    enabled: Boolean
) {
    // Starts collapsed, so a popup that is visible on first composition still animates in rather
    // than appearing at full size.
    val expandedState = remember { MutableTransitionState(false) }
    expandedState.targetState = isVisible
    // For example, when isVisible becomes false but currentState is still true, the popup stays
    // while scale runs from 1 to 0.8 and alpha from 1 to 0. Only when currentState settles to
    // false does the Popup leave composition.
    if (expandedState.currentState || expandedState.targetState) {
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true)
        ) {
            val transition = rememberTransition(expandedState)
            // The hidden end of the animation is 80% scale combined with zero alpha, so the shrink
            // is seen only as the menu fades.
            val menuScale by transition.animateFloat { expanded -> if (expanded) 1f else 0.8f }
            val menuAlpha by transition.animateFloat { expanded -> if (expanded) 1f else 0f }
            Box(
                Modifier.graphicsLayer {
                    scaleX = menuScale
                    scaleY = menuScale
                    alpha = menuAlpha
                    // The qualifier is needed because the parameter has the same name as the layer
                    // property.
                    this.transformOrigin = transformOrigin
                }
            ) {
                // The menu always reports picks under this fixed result key, not one supplied by
                // the caller.
                showVideoSourceMenu(menuState, onDismiss, "edit_guidance_picked_video_result_key", enabled)
            }
        }
    }
}
