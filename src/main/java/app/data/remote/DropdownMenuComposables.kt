/*
 * Compose building blocks for dropdown menus: shared size constants, an animated container that
 * scales and fades a scrollable column on a transition driven by the expanded state, and a
 * clickable row for one item. The container reads the transform origin from shared mutable state
 * while drawing, so whoever positions the menu can move the scale pivot. In inspection mode the
 * animation is bypassed and the target state is shown directly.
 */
package app.data.remote

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import tokens.MotionKey

/**
 * Minimum item height; IconSize reuses it, so rows are at least 48dp tall.
 */
val ItemSize: Dp = 48.dp
val IconSize: Dp = ItemSize
val SmallPadding: Dp = 12.dp
val TinyPadding: Dp = 8.dp
/**
 * Item rows are held between 112dp and 280dp wide.
 */
val MenuMinWidth: Dp = 112.dp
val MenuMaxWidth: Dp = 280.dp

@Composable
fun AnimatedDropdownMenu(
    modifier: Modifier,
    expandedState: MutableTransitionState<Boolean>,
    transformOriginState: MutableState<TransformOrigin>,
    scrollState: ScrollState,
    shape: Shape,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    content: @Composable ColumnScope.() -> Unit
) {
    val transition = rememberTransition(expandedState, "DropDownMenu")
    val scaleSpec = motionSpec<Float>(MotionKey.FastSpatial)
    val alphaSpec = motionSpec<Float>(MotionKey.FastEffects)
    // Scale runs from 0.8 collapsed to 1 expanded with the fast spatial spec; alpha from 0 to 1
    // with the fast effects spec.
    val menuScale by transition.animateFloat(transitionSpec = { scaleSpec }) { expanded ->
        if (expanded) 1f else 0.8f
    }
    val menuAlpha by transition.animateFloat(transitionSpec = { alphaSpec }) { expanded ->
        if (expanded) 1f else 0f
    }
    val isInspecting = LocalInspectionMode.current
    // Animated values are read inside the graphicsLayer block, so each frame updates the layer
    // without recomposing the menu.
    MenuSurface(
        modifier = Modifier.graphicsLayer {
            // While inspecting, show the final state instead of the running animation
            val expanded = expandedState.targetState
            // E.g. a collapsing menu in inspection mode shows scale 0.8 and alpha 0 instead of the
            // running value.
            scaleX = if (!isInspecting) menuScale else if (expanded) 1f else 0.8f
            scaleY = if (!isInspecting) menuScale else if (expanded) 1f else 0.8f
            alpha = if (!isInspecting) menuAlpha else if (expanded) 1f else 0f
            transformOrigin = transformOriginState.value
        },
        shape = shape,
        color = containerColor,
        tonalElevation = tonalElevation,
        shadowElevation = shadowElevation,
    ) {
        // The caller's modifier goes on the inner column; padding precedes verticalScroll, so it
        // stays outside the scrolled content.
        Column(
            modifier = modifier.padding(vertical = TinyPadding).verticalScroll(scrollState),
            content = content
        )
    }
}

@Composable
fun MenuContentColumn(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier,
    leadingIcon: @Composable () -> Unit,
    enabled: Boolean,
    colors: MenuItemColors,
    contentPadding: PaddingValues
) {
    // Clickable comes first in the chain, so the ripple and click area cover the whole row
    // including contentPadding.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = null,
                indication = ripple(true),
                enabled = enabled,
                onClick = onClick
            )
            .fillMaxWidth()
            .sizeIn(minWidth = MenuMinWidth, minHeight = IconSize, maxWidth = MenuMaxWidth)
            .padding(contentPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Icon and text share the labelLarge style and are laid out in that order.
        ProvideTextStyle(LocalTypography.current.labelLarge) {
            leadingIcon()
            text()
        }
    }
}
