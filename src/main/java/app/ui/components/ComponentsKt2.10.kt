@file:JvmMultifileClass
@file:JvmName("ComponentsKt2")

package app.ui.components

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens as Spacing
import app.theme.AppTheme
import app.ui.units.pxToDp

// This file is one excerpt of a larger object. It holds the text switch composable, which lays out
// two labelled options with a sliding selector and calls textOption for each side.
// Member used here, declared elsewhere in the object:
//   fun textOption(text: String, modifier: Modifier, interactionSource: MutableInteractionSource, isEnabled: Boolean, onClick: () -> Unit, onSizeChanged: (Size) -> Unit)
object ComponentsKt2 {
    /**
     * A two-position switch control for selecting between text options.
     *
     * The TextSwitch provides a selection control between two text options with a sliding
     * selector that moves to the selected option.
     *
     * @param pair Pair containing the two text options (first option on left, second on right)
     * @param modifier The modifier used to adjust the layout or behavior of the switch.
     * @param selectedOption The currently selected option string
     * @param isEnabled Whether the switch can be interacted with (default: true)
     * @param isDisabled Whether the switch is drawn in its disabled style (default: false)
     * @param onOptionSelected Callback when an option is selected, provides the selected option
     * @param shape Shape of the switch container and of the selector
     */
    @Composable
    fun TextSwitch(
        pair: Pair<String, String>,
        modifier: Modifier = Modifier,
        selectedOption: String,
        isEnabled: Boolean = true,
        isDisabled: Boolean = false,
        onOptionSelected: (option: String) -> Unit,
        shape: RoundedCornerShape = RoundedCornerShape(6),
    ) {
        // Sizes stay Size.Zero until each option reports its measured size in pixels, so the first
        // frame uses offset 0.
        var firstOptionSize by remember { mutableStateOf(Size.Zero) }
        var secondOptionSize by remember { mutableStateOf(Size.Zero) }
        // Both options get this one source, so interactions on either are emitted into the same
        // stream.
        val interactionSource = remember { MutableInteractionSource() }

        val transition = updateTransition(
            targetState = selectedOption,
            label = "LeoTextSwitchTransition"
        )

        // Critically damped spring (ratio 1), so the selector settles without overshoot. A
        // selectedOption matching neither label gives offset 0, and if both labels are equal the
        // first branch always wins.
        val selectorOffset by transition.animateDp(
            transitionSpec = { spring(dampingRatio = 1f, stiffness = 1500f) },
        ) { transitionTargetState ->
            when (transitionTargetState) {
                pair.first -> 0.dp
                pair.second -> pxToDp(firstOptionSize.width.toInt())
                else -> 0.dp
            }
        }

        // Max intrinsic width sizes the switch to its content, and the two weight(1f) options
        // split it equally. Min intrinsic height gives the fillMaxHeight selector a bounded height
        // equal to the Row's.
        Box(
            modifier = modifier
                .background(AppTheme.colors.background.primary, shape)
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Max)
        ) {
            // Selector covering half of the switch, moved under the selected option
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .fillMaxHeight()
                    .offset { IntOffset(selectorOffset.roundToPx(), 0) }
                    .then(
                        if (isDisabled) {
                            // The selector style follows only isDisabled. Clickability is governed
                            // separately by isEnabled, so the two flags can disagree.
                            Modifier
                                .background(AppTheme.colors.background.disabled, shape)
                                .border(BorderStroke(1.dp, AppTheme.colors.border.disabled), shape)
                        } else {
                            Modifier
                                .background(AppTheme.colors.controls.selector.background, shape)
                                .border(BorderStroke(1.dp, AppTheme.colors.border.highlighted), shape)
                        }
                    )
            )
            // Declared after the selector so the labels draw on top of it.
            Row(
                modifier = Modifier.padding(vertical = Spacing.switchPadding)
            ) {
                // The size callback writes state, which recomposes and retargets the selector
                // animation once measurement is known.
                textOption(
                    pair.first,
                    Modifier.weight(1f),
                    interactionSource,
                    isEnabled,
                    { onOptionSelected(pair.first) },
                    { firstOptionSize = it },
                )

                textOption(
                    pair.second,
                    Modifier.weight(1f),
                    interactionSource,
                    isEnabled,
                    { onOptionSelected(pair.second) },
                    { secondOptionSize = it },
                )
            }
        }
    }

}
