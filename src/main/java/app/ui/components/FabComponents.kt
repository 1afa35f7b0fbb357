/*
 * Draws a round glass-styled button with a camera icon and, while showSheet is true, shows the
 * caller's sheet content in a popup lifted above it, scaling and fading in and out. One transition
 * state is remembered across recompositions and retargeted from showSheet on every composition. It
 * decides both whether the popup exists and what the animation inside it does. The enter and exit
 * transitions are built once when the object is initialised, and every call shares them.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import theme.LeoTheme
import ai.leonardo.core.presentation.glassEffect
import app.util4.toBrush
import app.designsystem.state.Dimens

object FabComponents {
    val fabSize: Dp = 56.dp
    val iconSize: Dp = 32.dp
    /**
     * Added to fabSize to give the popup's upward lift.
     */
    val fabEndPadding: Dp = Dimens.medium
    val enterSpec: EnterTransition
    val exitSpec: ExitTransition

    init {
        // (1, 1) is the bottom-right corner, so the sheet grows out of and shrinks back into that
        // corner.
        val transformOrigin = TransformOrigin(1.0f, 1.0f)
        enterSpec = enterTransition(transformOrigin)
        exitSpec = exitTransition(transformOrigin)
    }

    @Composable
    fun LeoFab(
        contentDescription: String,
        showSheet: Boolean,
        onFabClick: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        sheetContent: @Composable () -> Unit
    ) {
        Box(modifier) {
            Box(
                Modifier
                    .size(fabSize)
                    .clip(CircleShape)
                    .glassEffect()
                    .border(0.5.dp, LeoTheme.gradients.glassBorder.toBrush(), CircleShape)
                    .clickable(role = Role.Button, onClick = onFabClick)
                    .semantics(mergeDescendants = true) {
                        this.contentDescription = contentDescription
                    },
                contentAlignment = Alignment.Center
            ) {
                LeoIcon(
                    R.drawable.ic_camera_ai,
                    LeoTheme.colors.content.primary,
                    null,
                    Modifier.size(iconSize)
                )
            }

            // If showSheet is already true on first composition, current and target start equal,
            // so the sheet appears without the enter animation.
            val transitionState = remember { MutableTransitionState(showSheet) }
            transitionState.targetState = showSheet
            // Keep the popup composed until the exit animation has finished.
            if (transitionState.currentState || transitionState.targetState) {
                // Popup offsets are in pixels and a negative y moves up; at density 2.0 the 56 dp
                // fabSize alone contributes 112 px.
                val offsetY = -with(LocalDensity.current) { (fabEndPadding + fabSize).roundToPx() }
                // Dismissing only calls onDismiss; the popup stays until the caller passes
                // showSheet as false.
                Popup(
                    alignment = Alignment.BottomEnd,
                    offset = IntOffset(0, offsetY),
                    onDismissRequest = onDismiss,
                    properties = PopupProperties()
                ) {
                    // Once the exit animation finishes, AnimatedVisibility sets currentState to
                    // false, which lets the check above drop the Popup.
                    AnimatedVisibility(
                        visibleState = transitionState,
                        enter = enterSpec,
                        exit = exitSpec
                    ) {
                        sheetContent()
                    }
                }
            }
        }
    }

    fun enterTransition(transformOrigin: TransformOrigin): EnterTransition {
        return scaleIn(
            animationSpec = tween(120),
            initialScale = 0.65f,
            transformOrigin = transformOrigin
        ) + fadeIn(animationSpec = tween(120))
    }

    /**
     * Exit lasts 90 ms against 120 ms for enter, with the same 0.65 scale in reverse.
     */
    fun exitTransition(transformOrigin: TransformOrigin): ExitTransition {
        return scaleOut(
            animationSpec = tween(90),
            targetScale = 0.65f,
            transformOrigin = transformOrigin
        ) + fadeOut(animationSpec = tween(90))
    }
}
