/*
 * Shows ImageSourceMenuContent in a focusable popup that fades and scales in and out around
 * transformOrigin whenever expanded changes. A remembered MutableTransitionState drives the
 * animation. onDismiss goes both to the popup's dismiss request and to the menu content, and
 * resultKey is passed through.
 */
package app.imagesource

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
import app.ui.components.PopupMenuContainer

/**
 * Centre of the bottom edge, so by default the menu grows from and shrinks toward its lower
 * middle.
 */
private val MenuTransformOrigin = TransformOrigin(0.5f, 1f)

@Composable
fun ImageSourceMenuPopup(
    expanded: Boolean,
    menuState: PickerState,
    onDismiss: () -> Unit,
    resultKey: String?,
    positionProvider: PopupPositionProvider,
    transformOrigin: TransformOrigin = MenuTransformOrigin
) {
    // Starts false, so a first composition with expanded true still plays the enter animation.
    val transitionState = remember { MutableTransitionState(false) }
    // Set on each recomposition, so a change in expanded starts the enter or exit transition.
    transitionState.targetState = expanded
    // Keeps the popup composed until the exit animation has finished
    if (transitionState.currentState || transitionState.targetState) {
        // With focusable true the popup takes focus, and a back press or an outside tap calls
        // onDismiss.
        Popup(
            popupPositionProvider = positionProvider,
            onDismissRequest = onDismiss,
            properties = PopupProperties(focusable = true),
        ) {
            AnimatedVisibility(
                visibleState = transitionState,
                enter = fadeIn() + scaleIn(transformOrigin = transformOrigin),
                exit = fadeOut() + scaleOut(transformOrigin = transformOrigin),
            ) {
                PopupMenuContainer {
                    if (resultKey != null) pickedImageMenu(menuState, onDismiss, resultKey) else pickedImageMenu(menuState, onDismiss)
                }
            }
        }
    }
}
