/*
 * Shows a round glass floating action button with a camera icon and, while the caller's expanded
 * flag is true, a popup menu stacked above it. The caller owns that flag: a tap only calls
 * onFabClick, and outside taps or back presses only call onDismissRequest. The caller must
 * therefore flip expanded itself for the menu to open or close. A remembered transition state
 * follows the flag and keeps the popup composed until its exit animation ends. The menu grows and
 * fades in from its bottom-end corner, where the FAB sits, and shrinks back there.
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
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.designsystem.state.Dimens as Spacing
import app.theme.AppTheme
import app.ui.effects.glassEffect
import app.ui.glass.toBrush

/**
 * Constants for FAB sizing and spacing
 */
val FAB_SIZE = 56.dp
/**
 * The icon fills 32dp of the 56dp button, leaving 12dp on each side.
 */
val FAB_ICON_SIZE = 32.dp
/**
 * Gap between the top of the FAB and the bottom of the popup menu.
 */
val FAB_SPACING = Spacing.large

/**
 * The menu scales from and to the bottom end corner, where the FAB sits.
 */
private val MenuTransformOrigin = TransformOrigin(1f, 1f)

/**
 * Enter and exit transitions for the FAB menu
 */
val FastSpringSpec = createFastSpringSpec(MenuTransformOrigin)
val SlowSpringSpec = createSlowSpringSpec(MenuTransformOrigin)

/**
 * A circular floating action button that shows [menuContent] in a popup above it while [expanded] is true.
 */
@Composable
fun LeoFab(
    contentDescription: String,
    expanded: Boolean,
    onFabClick: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    menuContent: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .size(FAB_SIZE)
                .clip(CircleShape)
                .glassEffect()
                .border(0.5.dp, AppTheme.glass.border.toBrush(), CircleShape)
                .clickable(role = Role.Button, onClick = onFabClick)
                .semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
            contentAlignment = Alignment.Center,
        ) {
            LeoIcon(R.drawable.ic_camera_ai, AppTheme.colors.text.primary, null, Modifier.size(FAB_ICON_SIZE))
        }

        // Created once from the first expanded value, so a FAB that starts expanded shows its menu
        // without an enter animation. Later values only update targetState on the next line.
        val visibleState = remember { MutableTransitionState(expanded) }
        visibleState.targetState = expanded
        // The popup stays until the exit animation has finished
        if (visibleState.currentState || visibleState.targetState) {
            // The popup is anchored to the bottom-end of the outer Box and lifted by FAB_SIZE plus
            // FAB_SPACING, converted to pixels; at density 2, the FAB part alone is 112 px. Being
            // focusable lets the popup receive back presses and outside touches, which are routed
            // to onDismissRequest.
            Popup(
                alignment = Alignment.BottomEnd,
                offset = IntOffset(0, -with(LocalDensity.current) { (FAB_SPACING + FAB_SIZE).roundToPx() }),
                onDismissRequest = onDismissRequest,
                properties = PopupProperties(focusable = true),
            ) {
                AnimatedVisibility(
                    visibleState = visibleState,
                    enter = FastSpringSpec,
                    exit = SlowSpringSpec,
                ) {
                    FabMenuSurface(Modifier, menuContent)
                }
            }
        }
    }
}

/**
 * Enter starts at 65% scale and fully transparent, reaching full size and opacity over 120 ms.
 */
fun createFastSpringSpec(transformOrigin: TransformOrigin): EnterTransition =
    scaleIn(
        animationSpec = tween(durationMillis = 120),
        initialScale = 0.65f,
        transformOrigin = transformOrigin,
    ) + fadeIn(animationSpec = tween(durationMillis = 120))

/**
 * Exit mirrors the enter but takes 90 ms, so closing is quicker than opening.
 */
fun createSlowSpringSpec(transformOrigin: TransformOrigin): ExitTransition =
    scaleOut(
        animationSpec = tween(durationMillis = 90),
        targetScale = 0.65f,
        transformOrigin = transformOrigin,
    ) + fadeOut(animationSpec = tween(durationMillis = 90))
