/*
 * Lays out a row of overlapping panels. drawFooter places its children in a selectable-group row
 * with negative spacing and gives them a remembered ShareImageJob receiver. drawPanel picks colors
 * from the selected and expanded flags, counts live presses, and lifts pressed or expanded panels
 * in z-order so their overlapped edges stay visible. Each panel hands its header and content to
 * drawHeader, which pads them, applies the label text style and animates size changes.
 */
package app.ui.panel

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selectableGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.ui.tokens.MotionKey
import app.ui.tokens.PanelTokens

val spacing = 8f

/**
 * Colors come from both flags. For example, selected = false with expanded = true picks
 * disabledActiveContainerColor and disabledActiveContentColor, and selected = true with expanded =
 * false picks the inactive pair.
 */
@Composable
fun drawPanel(shareJob: ShareImageJob, expanded: Boolean, onClick: () -> Unit, modifier: Modifier, selected: Boolean = true, colors: ShareMode, border: BorderStroke, shape: PaddingValues = PanelDefaults.contentPadding, header: @Composable () -> Unit, content: @Composable () -> Unit) {
    // The same source is passed to selectableSurface and collected by the press counter below, so
    // the counter sees this surface's presses.
    val interactionSource = remember { MutableInteractionSource() }
    val containerColor = if (selected && expanded) {
        colors.activeContainerColor
    } else if (selected && !expanded) {
        colors.inactiveContainerColor
    } else if (!selected && expanded) {
        colors.disabledActiveContainerColor
    } else {
        colors.disabledInactiveContainerColor
    }
    val contentColor = if (selected && expanded) {
        colors.activeContentColor
    } else {
        if (selected && !expanded) colors.inactiveContentColor else if (!selected && expanded) colors.disabledActiveContentColor else colors.disabledInactiveContentColor
    }
    // Held in Compose state so the layout block reads the current count at placement time.
    val interactionCount = remember { mutableIntStateOf(0) }
    // Tracks how many presses are currently active on this panel.
    LaunchedEffect(interactionSource) {
        // Release and Cancel each undo one Press, and other interaction kinds leave the count
        // unchanged.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactionCount.intValue++
                is PressInteraction.Release, is PressInteraction.Cancel -> interactionCount.intValue--
            }
        }
    }
    // The layout block keeps size and position and changes only the z-index. An idle collapsed
    // panel sits at 0, and an expanded panel with two active presses sits at 2 + 1 = 3.
    val surfaceModifier = shareJob.weight(1f, modifier, true)
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints)
            layout(placeable.width, placeable.height) {
                // Pressed or expanded panels are drawn above their neighbours.
                val zIndex = interactionCount.intValue + if (expanded) 1f else 0f
                placeable.place(0, 0, zIndex)
            }
        }
        .defaultMinSize(minWidth = PanelSizes.minWidth, minHeight = PanelSizes.minHeight)
    // The RadioButton role goes on the modifier given to the surface, and the shape is always
    // RectangleShape whatever the caller passes.
    selectableSurface(
        expanded,
        onClick,
        surfaceModifier.semantics { role = Role.RadioButton },
        selected,
        RectangleShape,
        containerColor,
        contentColor,
        0.dp,
        border,
        interactionSource
    ) {
        // The parameter named shape is used as padding here.
        drawHeader(header, content, shape)
    }
}

@Composable
fun drawHeader(header: @Composable () -> Unit, content: @Composable () -> Unit, shape: PaddingValues) {
    Box(modifier = Modifier.padding(shape), contentAlignment = Alignment.Center) {
        val textStyle = textStyleFor(PanelTokens.labelTextFont)
        // This spec drives animateContentSize below, so the row animates to its new width when the
        // header or content changes size.
        val animationSpec: FiniteAnimationSpec<IntSize> = motionSpecFor(MotionKey.FastSpatial)
        provideTextStyle(textStyle) {
            Row(modifier = Modifier.animateContentSize(animationSpec), verticalAlignment = Alignment.CenterVertically) {
                header()
                content()
            }
        }
    }
}

@Composable
fun drawFooter(modifier: Modifier, weight: Dp = PanelDefaults.rowSpacing, content: @Composable ShareImageJob.() -> Unit) {
    Row(
        modifier = modifier
            .semantics { selectableGroup() }
            .defaultMinSize(minHeight = PanelTokens.containerHeight)
            .width(IntrinsicSize.Min),
        // Neighbouring items overlap by the given amount.
        horizontalArrangement = Arrangement.spacedBy(-weight),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Remembered so that content keeps the same receiver across recompositions.
        val scope = remember { ShareImageJob() }
        scope.content()
    }
}
