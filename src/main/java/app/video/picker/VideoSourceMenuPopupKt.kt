/*
 * Shows the video source menu in a focusable popup that fades and scales in and out around a
 * transform origin, bottom centre by default. A remembered MutableTransitionState follows
 * expanded, and the popup stays composed until the exit animation has ended. The menu posts
 * results under a fixed key, so a handler has to observe that same key to receive them.
 */
package app.video.picker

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
 * Horizontal centre at the bottom edge, so the menu grows from and shrinks toward its bottom
 * centre.
 */
val popupScaleRange = TransformOrigin(0.5f, 1f)

@Composable
fun VideoSourceMenuPopup(
    expanded: Boolean,
    menuState: SourceViewState,
    onDismiss: () -> Unit,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin = popupScaleRange,
    hasVideoAccess: Boolean
) {
    val allVisible = remember { MutableTransitionState(initialState = false) }
    // Set on every recomposition; a new target value starts the enter or exit animation.
    allVisible.targetState = expanded
    // Keep the popup in composition while the exit animation is still running.
    if (allVisible.currentState || allVisible.targetState) {
        // Focusable, so the popup takes key input, including back, which with the other default
        // properties ends in onDismiss.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true)
        ) {
            AnimatedVisibility(
                visibleState = allVisible,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin)
            ) {
                VideoSourceMenu(
                    state = menuState,
                    onDismiss = onDismiss,
                    resultKey = "edit_guidance_picked_video_result_key",
                    hasVideoAccess = hasVideoAccess
                )
            }
        }
    }
}
