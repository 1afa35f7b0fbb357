/*
 * The design system's two-option text switch (textSwitch, which LeoToggle wraps) and its option
 * label, moved here from the ComponentsKt parts 10 and 4, with the density and modifier helpers
 * they use.
 */
package app.ui.components

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.designsystem.state.Dimens
import theme.LeoTheme

/**
 * A two-option text switch: a sliding indicator sits under [selectedOption] (one of the labels of
 * [options]); tapping a label reports it to [onOptionSelected]. [checked] draws the indicator in
 * the disabled style.
 */
@Composable
fun textSwitch(
    options: Pair<String, String>,
    modifier: Modifier = Modifier,
    selectedOption: String,
    enabled: Boolean = true,
    checked: Boolean = false,
    onOptionSelected: (String) -> Unit,
    shape: Shape = RoundedCornerShape(6)
) {
    val leftPosition = remember { mutableStateOf(Offset.Zero) }
    val rightPosition = remember { mutableStateOf(Offset.Zero) }
    val interactionSource = remember { MutableInteractionSource() }
    val transition = updateTransition(targetState = selectedOption, label = "LeoTextSwitchTransition")
    // Horizontal offset of the selection indicator, following the position of the selected option
    val indicatorOffset =
        transition.animateDp(
            transitionSpec = { spring(dampingRatio = 1f, stiffness = 1500f) },
        ) { option ->
            when (option) {
                // Before the options report their positions both offsets are Offset.Zero, so the
                // indicator sits at 0. If both labels are equal, the first branch always wins. A
                // selectedOption matching neither label also parks the indicator at 0.
                options.first -> pxToDp(leftPosition.value.x.toInt())
                options.second -> pxToDp(rightPosition.value.x.toInt())
                else -> 0.dp
            }
        }
    Box(
        modifier =
            modifier
                .background(LeoTheme.colors.surface.secondary, shape)
                .height(IntrinsicSize.Min)
                .width(IntrinsicSize.Max),
    ) {
        // When checked, the indicator takes the disabled surface and border instead of the thumb
        // colour and shadow.
        val newModifier =
            if (checked) {
                Modifier
                    .background(LeoTheme.colors.surface.disabled, shape)
                    .disabledBorder(shape)
            } else {
                Modifier
                    .background(LeoTheme.colors.surface.active, shape)
                    .leoShadow(shape)
            }
        // The indicator covers half the width, which matches the two equal-weight options below.
        // It inherits the Row's height through the parent's intrinsic sizing.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth(fraction = .5f)
                    .fillMaxHeight()
                    .offset { IntOffset(indicatorOffset.value.roundToPx(), 0) }
                    .then(other = newModifier),
        )
        Row(modifier = Modifier.padding(vertical = Dimens.small)) {
            val left = options.first
            // Both options take weight 1f so each gets exactly half the Row, lining up with the
            // half-width indicator.
            val modifier: Modifier = Modifier.weight(1f)
            TextOption(
                left,
                modifier,
                interactionSource,
                enabled,
                { onOptionSelected(left) },
                { leftPosition.value = it },
            )
            val right = options.second
            val modifier1: Modifier = Modifier.weight(1f)
            TextOption(
                right,
                modifier1,
                interactionSource,
                enabled,
                { onOptionSelected(right) },
                { rightPosition.value = it },
            )
        }
    }
}

/**
 * One label of [textSwitch]: tappable while [isSelected], reporting its position in the row to
 * [onPositioned].
 */
@Composable
private fun TextOption(
    text: String,
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    isSelected: Boolean,
    onClick: () -> Unit,
    onPositioned: (Offset) -> Unit,
) {
    val modifier5 = modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = isSelected,
        onClick = { onClick() },
    )
    // Registered before the padding, so the reported coordinates cover the padded area.
    val modifier6 = modifier5
        .onGloballyPositioned { onPositioned(it.positionInParent()) }
        .padding(horizontal = Dimens.small)

    val textColor = if (isSelected) {
        LeoTheme.colors.text.brand.default.primary
    } else {
        LeoTheme.colors.text.secondary
    }

    AppText(text, LeoTheme.typography.body.medium.regular, textColor, modifier6, TextAlign.Center)
}

/** [px] pixels in dp at the current density. */
@Composable
private fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/** A one-dp border in the theme's disabled border colour, following [shape]. */
@Composable
private fun Modifier.disabledBorder(shape: Shape): Modifier =
    border(1.dp, LeoTheme.colors.border.disabled, shape)

/** The switch indicator's small drop shadow, following [shape]. */
private fun Modifier.leoShadow(shape: Shape): Modifier = shadow(elevation = 1.dp, shape = shape)
