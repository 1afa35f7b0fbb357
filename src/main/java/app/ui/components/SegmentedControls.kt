/*
 * Draws a two-option toggle as a custom Layout of four children: a bordered background, a sliding
 * thumb and two text labels. SegmentedControl supplies theme-based defaults and hands everything
 * to SegmentedControlContent. That function validates the selection, converts sizes to pixels,
 * animates the thumb between 0 and 1, and lets SegmentedMeasurePolicy measure and place the
 * children. SegmentContainer wraps the layout so the size is readable inside it. The measure
 * policy finds children by index, so their order in the Layout content must stay as it is.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import theme.LeoTheme
import app.theme.BorderWidth

object SegmentedControls {
    /**
     * Reads null wherever no SegmentContainer is above the caller.
     */
    val LocalSegmentedControlSize = staticCompositionLocalOf<SegmentedControlSize?> { null }

    @Composable
    fun <T> SegmentedControlContent(
        firstKey: T,
        secondKey: T,
        selectedKey: T,
        onOptionSelect: (T) -> Unit,
        colors: SegmentedControlColors,
        size: SegmentedControlSize,
        shape: Shape,
        modifier: Modifier,
        labelModifier: Modifier = Modifier
    ) {
        // Throws IllegalArgumentException when selectedKey matches neither key; if both keys are
        // equal, the first always counts as selected.
        require(selectedKey == firstKey || selectedKey == secondKey) {
            "selectedKey \"$selectedKey\" must match firstKey \"$firstKey\" or secondKey \"$secondKey\""
        }
        val density = LocalDensity.current
        val isFirstSelected = selectedKey == firstKey
        // The announced text is the selected key's toString, the same string drawn as its label.
        val selectedDescription = stringResource(
            R.string.accessibility_selected_talkback,
            (if (isFirstSelected) firstKey else secondKey).toString()
        )
        // The default shape keeps a small inset around the thumb.
        val thumbPaddingPx = with(density) {
            (if (shape == SegmentedControlDefaults.shape) 4.dp else 0.dp).roundToPx()
        }
        // Height is fixed to size.switchHeight, whatever the incoming constraints are.
        val heightPx = with(density) { size.switchHeight.roundToPx() }
        // The State object itself is handed to the measure policy, so the animated value is read
        // during measure and each frame re-runs layout without recomposing this function.
        val thumbFraction = animateFloatAsState(
            targetValue = if (isFirstSelected) 0.0f else 1.0f,
            label = "SwitchThumbFraction"
        )

        // The measure policy gets heightPx and thumbPaddingPx in pixels; at density 2.5 the
        // default shape's 4 dp inset becomes 10 px, and any other shape, compared by equality,
        // gets 0.
        SegmentContainer(size) {
            // Each label's clickable sits outside its padding, so the touch area includes the
            // horizontal padding, and tapping the already selected label still calls
            // onOptionSelect with its key. The selected label takes selectedContentColor, the
            // other unselectedContentColor, and the state description covers the whole control.
            Layout(
                content = {
                    Box(
                        Modifier
                            .border(colors.border, shape)
                            .background(colors.containerColor, shape)
                    )
                    Box(Modifier.background(colors.indicatorColor, shape))
                    BasicText(
                        text = firstKey.toString(),
                        modifier = labelModifier
                            .clickable { onOptionSelect(firstKey) }
                            .padding(horizontal = size.horizontalPadding),
                        style = size.textStyle.copy(
                            color = if (isFirstSelected) colors.selectedContentColor else colors.unselectedContentColor
                        )
                    )
                    BasicText(
                        text = secondKey.toString(),
                        modifier = labelModifier
                            .clickable { onOptionSelect(secondKey) }
                            .padding(horizontal = size.horizontalPadding),
                        style = size.textStyle.copy(
                            color = if (isFirstSelected) colors.unselectedContentColor else colors.selectedContentColor
                        )
                    )
                },
                modifier = modifier.semantics { stateDescription = selectedDescription },
                measurePolicy = SegmentedMeasurePolicy(heightPx, thumbPaddingPx, thumbFraction)
            )
        }
    }

    /**
     * Forwards to SegmentedControlContent with the default labelModifier, so custom label
     * modifiers need a direct call to the content function.
     */
    @Composable
    fun <T> SegmentedControl(
        firstKey: T,
        secondKey: T,
        selectedKey: T,
        onOptionSelect: (T) -> Unit,
        modifier: Modifier,
        colors: SegmentedControlColors = SegmentedControlColors(
            LeoTheme.colors.fill.secondary.base,
            LeoTheme.colors.fill.tertiary.base,
            BorderStroke(BorderWidth.thin, LeoTheme.colors.border.subtle),
            LeoTheme.colors.content.primary,
            LeoTheme.colors.content.primary
        ),
        size: SegmentedControlSize = SegmentedControlSize(
            40.dp,
            20.dp,
            LeoTheme.typography.label.medium.regular,
            16.dp
        ),
        shape: Shape = SegmentedControlDefaults.shape
    ) {
        SegmentedControlContent(
            firstKey,
            secondKey,
            selectedKey,
            onOptionSelect,
            colors,
            size,
            shape,
            modifier
        )
    }

    /**
     * Content reads size through LocalSegmentedControlSize; as a static local, changing the
     * provided size recomposes the whole content.
     */
    @Composable
    fun SegmentContainer(
        size: SegmentedControlSize,
        content: @Composable () -> Unit
    ) {
        CompositionLocalProvider(LocalSegmentedControlSize provides size, content = content)
    }
}
