/*
 * Shows the image source menu as a focusable popup whose content scales in and out from a given
 * origin. A remembered MutableTransitionState follows the expanded flag, and its current and
 * target values together decide whether the Popup is composed at all.
 */
package imagesource

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/**
 * The pivot sits at the horizontal center of the bottom edge, so the menu grows from and shrinks
 * toward its bottom middle.
 */
val MenuTransformOrigin = TransformOrigin(0.5f, 1.0f)

@Composable
fun ImageSourceMenu(
    expanded: Boolean,
    menuState: ImageSourceState,
    onDismiss: () -> Unit,
    resultKey: String,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin = MenuTransformOrigin
) {
    // Keeps the popup in composition until the hide transition has finished.
    val transitionState = remember { MutableTransitionState(false) }
    transitionState.targetState = expanded
    // When expanded turns false, the target drops at once but the current state stays true until
    // the exit animation ends, so the popup stays present meanwhile.
    if (transitionState.currentState || transitionState.targetState) {
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true)
        ) {
            AnimatedVisibility(
                visibleState = transitionState,
                enter = scaleIn(transformOrigin = transformOrigin),
                exit = scaleOut(transformOrigin = transformOrigin),
                content = imageSourceMenuContent(menuState, onDismiss, resultKey)
            )
        }
    }
}
