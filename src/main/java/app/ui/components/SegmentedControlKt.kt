/*
 * Draws a two-option toggle. SegmentedControl fills in colors, size and shape from the theme and
 * passes everything to the private SegmentedItem. SegmentedItem draws a bordered track, paints a
 * sliding thumb on a Canvas, and places two equal tap areas over it. The caller owns the
 * selection: taps only call onOptionSelect, so the thumb moves only when a new selectedKey comes
 * back. SegmentedSurface exposes the size through segmentDefaults.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp

// Size of the enclosing segmented control, provided to its content.
internal val segmentDefaults = staticCompositionLocalOf<SegmentedControlSize> {
    // Runs only when segmentDefaults is read outside a SegmentedSurface, so such a read fails with
    // IllegalStateException instead of using a default size.
    error("No SegmentedControlSize provided")
}

@Composable
fun SegmentedControl(
    firstKey: Any,
    secondKey: Any,
    selectedKey: Any,
    onOptionSelect: (Any) -> Unit,
    modifier: Modifier = Modifier,
    colors: LeoSegmentedControlColors = LeoSegmentedControlColors(
        activeBg = AppTheme.colors.main.primary,
        activeText = AppTheme.colors.main.secondary,
        inactiveBg = BorderStroke(Dimensions.small, AppTheme.colors.surface.border),
        inactiveText = AppTheme.colors.text.primary,
        icon = AppTheme.colors.text.primary
    ),
    size: SegmentedControlSize = SegmentedControlSize(
        switchHeight = 40,
        switchGap = 20,
        textStyle = AppTheme.typography.label,
        textPaddingVertical = 16
    ),
    shape: Shape = RadiusDefaults.XSmallRadius,
) {
    // contentModifier keeps its default here, so only the outer box takes the caller's modifier.
    SegmentedItem(firstKey, secondKey, selectedKey, onOptionSelect, colors, size, shape, modifier = modifier)
}

@Composable
private fun SegmentedItem(
    firstKey: Any,
    secondKey: Any,
    selectedKey: Any,
    onOptionSelect: (Any) -> Unit,
    colors: LeoSegmentedControlColors,
    size: SegmentedControlSize,
    shape: Shape,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
) {
// Throws IllegalArgumentException during composition when selectedKey matches neither key. If both
// keys are equal, the first option always counts as selected.
require(selectedKey == firstKey || selectedKey == secondKey) { "selectedKey \"$selectedKey\" must match firstKey \"$firstKey\" or secondKey \"$secondKey\"" }

val density = LocalDensity.current
    val isFirst = selectedKey == firstKey
    val label = stringResource(R.string.accessibility_selected_talkback, (if (isFirst) firstKey else secondKey).toString())
    
    // The thumb is inset by 4dp only when shape equals RadiusDefaults.XSmallRadius; with any other
    // shape it touches the track edges.
    val paddingPx = with(density) { (if (shape == RadiusDefaults.XSmallRadius) 4.dp else 0.dp).roundToPx() }
    val switchHeightPx = with(density) { size.switchHeight.dp.roundToPx() }
    
    
    // Animates to 0 for the first option and 1 for the second, so a key change slides the thumb
    // instead of jumping it.
    val fraction by androidx.compose.animation.core.animateFloatAsState(
        targetValue = if (isFirst) 0f else 1f,
        label = "SwitchThumbFraction"
    )

    SegmentedSurface(size) {
    androidx.compose.foundation.layout.Box(
        modifier = modifier
            .height(size.switchHeight.dp)
            .clip(shape)
            .background(colors.inactiveBg.brush)
            .border(colors.inactiveBg.width, colors.inactiveBg.brush, shape)
            .selectableGroup()
            .semantics {
                // A single spoken description covers the whole group, built from the selected
                // key's text.
                this.stateDescription = label
            }
    ) {
        androidx.compose.foundation.Canvas(modifier = Modifier.matchParentSize()) {
            val canvasWidth = this.size.width
            // Each thumb takes half the track minus the inset on both sides. On a 300px canvas
            // with a 4px inset it is 150 - 8 = 142px wide, and at 40px tall it is 32px high.
            val thumbWidth = (canvasWidth / 2) - (paddingPx * 2)
            val thumbHeight = (switchHeightPx - (paddingPx * 2)).toFloat()
            
            // With 300px and a 4px inset, the left edge runs from 4 to 154 as fraction goes from 0
            // to 1. The thumb then ends at 296, leaving the same 4px gap on the right.
            val startX = paddingPx + (fraction * (canvasWidth / 2))

            
            
            // The corner radius is in raw pixels: 4 for XSmallRadius and 12 for any other shape.
            drawRoundRect(
                color = colors.activeBg,
                topLeft = androidx.compose.ui.geometry.Offset(startX, paddingPx.toFloat()),
                size = androidx.compose.ui.geometry.Size(thumbWidth, thumbHeight),
                cornerRadius = androidx.compose.ui.geometry.CornerRadius(if (shape == RadiusDefaults.XSmallRadius) 4f else 12f)
            )
        }

        Row(
            modifier = contentModifier.fillMaxSize()
        ) {
            
            // Weight 1f gives each half an equal share of the width, so each tap area lines up
            // with one thumb position. indication = null removes the ripple.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .weight(1f)
                    .height(size.switchHeight.dp)
                    .selectable(
                        selected = isFirst,
                        onClick = { onOptionSelect(firstKey) },
                        interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
                        indication = null
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The label under the thumb uses activeText. maxLines = 1 keeps a long key on one
                // line.
                Text(text = firstKey.toString(), color = if (isFirst) colors.activeText else colors.inactiveText, style = size.textStyle, maxLines = 1)
            }
            // Mirrors the first option with the selection flag inverted.
            androidx.compose.foundation.layout.Box(
                modifier = Modifier
                    .weight(1f)
                    .height(size.switchHeight.dp)
                    .selectable(
                        selected = !isFirst,
                        onClick = { onOptionSelect(secondKey) },
                        interactionSource = remember { androidx.compose.foundation.interaction.MutableInteractionSource() },
                        indication = null
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(text = secondKey.toString(), color = if (!isFirst) colors.activeText else colors.inactiveText, style = size.textStyle, maxLines = 1)
            }
        }
    }
    }
}

@Composable
fun SegmentedSurface(size: SegmentedControlSize, content: @Composable () -> Unit) {
// segmentDefaults is a static local, so supplying a different size recomposes all of content.
CompositionLocalProvider(segmentDefaults provides size, content = content)
}
