@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import app.designsystem.state.Dimens
import app.ui.styles.leoShadow
import theme.LeoTheme
import app.ui.utils.pxToDp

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
                    .background(LeoTheme.colors.components.switch.thumb, shape)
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

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun tooltip(
    text: String,
    modifier: Modifier = Modifier,
    tooltipState: TooltipState = rememberTooltipState(initialIsVisible = false, isPersistent = true),
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit
) {
    BackHandledTooltip(tooltipState = tooltipState)
    // This restarts on every visibility change. onDismiss runs whenever the state is hidden,
    // including on first composition when the tooltip starts hidden.
    LaunchedEffect(tooltipState.isVisible) {
        if (!tooltipState.isVisible) {
            onDismiss()
        }
    }
    // With focusable false, the tooltip does not take focus from the content it describes.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { TooltipContent(text, modifier) },
        state = tooltipState,
        focusable = false,
    ) { content() }
}

@Composable
fun tooltipText(
    resId: Int,
    modifier: Modifier = Modifier,
    maxWidth: Float = 10F
) {
    val text = stringResource(resId)
    TooltipContent(text, modifier, maxWidth)
}
