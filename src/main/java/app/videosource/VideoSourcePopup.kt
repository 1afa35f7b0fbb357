/*
 * Shows the video source menu in a focusable popup that fades and scales in and out around a
 * configurable origin, which is bottom centre by default. The expanded flag drives a
 * MutableTransitionState, so closing plays the exit animation before the popup leaves composition.
 */
package app.videosource

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * Horizontal centre, bottom edge.
 */
public val PopupTransformOrigin: TransformOrigin = TransformOrigin(0.5f, 1.0f)

@Composable
public fun videoSourcePopup(
    expanded: Boolean,
    menuState: VideoSourceState,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin = PopupTransformOrigin,
    enabled: Boolean,
) {
    val expandedState = remember { MutableTransitionState(false) }
    // Set on every composition so the transition always follows the latest expanded value.
    expandedState.targetState = expanded
    // Stay composed until the exit animation has finished.
    if (expandedState.currentState || expandedState.targetState) {
        // A dismiss request from the popup calls onDismiss; the expanded flag itself is owned by
        // the caller.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            AnimatedVisibility(
                visibleState = expandedState,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin),
            ) {
                // Uses a fixed result key, so the chosen video must be read back under that same
                // key.
                VideoSourceMenu(
                    state = menuState,
                    onDismiss = onDismiss,
                    resultKey = "edit_guidance_picked_video_result_key",
                    enabled = enabled,
                )
            }
        }
    }
}
