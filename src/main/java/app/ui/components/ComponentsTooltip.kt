/*
 * Shows plain Material 3 tooltips and hooks them into the system back dispatcher. tooltip wraps
 * the content in a TooltipBox and passes the same TooltipState to BackHandledTooltip. That
 * function registers a back callback that is enabled only while the state is visible. tooltip also
 * reports each change from visible to hidden through onDismiss. tooltipText resolves a string
 * resource and draws only the tooltip body, with no anchor or state.
 */
@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import app.designsystem.state.Dimens
import theme.LeoTheme


/**
 * By default the state starts hidden and is persistent, so the tooltip stays up until something
 * dismisses it rather than hiding on a timer.
 */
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
    // This restarts on every visibility change. onDismiss runs when the state turns hidden
    // after having been visible.
    val wasVisible = remember { mutableStateOf(tooltipState.isVisible) }
    LaunchedEffect(tooltipState.isVisible) {
        if (!tooltipState.isVisible && wasVisible.value) {
            onDismiss()
        }
        // This is updated after the check, so each run compares against the previous visibility:
        // true then false fires onDismiss once, and false then false does not.
        wasVisible.value = tooltipState.isVisible
    }
    // The modifier styles the tooltip body, not the anchor; focusable = false keeps the popup from
    // taking focus from the content.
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
    // maxWidth is passed through unchanged and defaults to 10F.
    TooltipContent(text, modifier, maxWidth)
}

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun BackHandledTooltip(tooltipState: TooltipState) {
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // These state holders let the single remembered session read the latest dispatcher and
        // tooltip state without being recreated.
        val currentDispatcher = rememberUpdatedState(onBackPressedDispatcher)
        val currentTooltipState = rememberUpdatedState(tooltipState)
        val closeableSession = remember { CloseableSession(currentTooltipState, currentDispatcher) }

        // The effect is keyed on the dispatcher, so a new dispatcher removes the old registration
        // and adds the session again. With no owner, nothing is added.
        DisposableEffect(onBackPressedDispatcher) {
            onBackPressedDispatcher?.addCallback(closeableSession)
            onDispose { closeableSession.remove() }
        }

        // An enabled OnBackPressedCallback consumes back presses, so tying isEnabled to visibility
        // only intercepts back while the tooltip shows.
        LaunchedEffect(tooltipState.isVisible) {
            closeableSession.isEnabled = tooltipState.isVisible
        }
    }
