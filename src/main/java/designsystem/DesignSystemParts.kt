/*
 * The scaffold, overlay, tooltip, spacers and dialogs the video-generation screen draws with,
 * written plainly with Material 3 from the calls of app/caldaza/CaldaZaComposablesKt.kt (package
 * designsystem, as it imports them).
 */
@file:OptIn(ExperimentalMaterial3Api::class)
@file:JvmName("CaldaZaDesignSystemKt")
package designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import generate.AlertState

/**
 * A screen with a top app bar ([title], [navigationIcon], [actions] in [colors], inset by
 * [windowInsets]), a [bottomBar] moved down by [bottomBarOffset] pixels, and [content] between them.
 */
@Composable
fun ScreenScaffold(
    windowInsets: WindowInsets,
    containerColor: Color,
    colors: TopAppBarColors,
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    bottomBarOffset: Int,
    bottomBar: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = navigationIcon,
                actions = actions,
                windowInsets = windowInsets,
                colors = colors,
            )
        },
        bottomBar = { Box(Modifier.offset { IntOffset(0, bottomBarOffset) }) { bottomBar() } },
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

/** Shows [content] over the whole screen on a dimmed background, centred. */
@Composable
fun AppOverlay(modifier: Modifier, content: @Composable () -> Unit) {
    Box(
        modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Wraps [content] in a tooltip that shows [text] while [state] is visible; [onClick] runs when
 * the tooltip is tapped.
 */
@Composable
fun TooltipContainer(
    text: String,
    modifier: Modifier,
    state: TooltipState,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip(Modifier) { TextButton(onClick) { Text(text) } } },
        state = state,
        modifier = modifier,
    ) {
        content()
    }
}

/**
 * Offers an upgrade with the text [content]; [onConfirm] accepts it and [onDismiss] closes the
 * dialog. [variant] chooses no other look here.
 */
@Composable
fun UpgradeDialog(content: String, variant: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
        text = { Text(content) },
    )
}

/** Shows [alert] while it is set; [onDismiss] closes it. */
@Composable
fun AppAlertDialog(alert: AlertState?, onDismiss: () -> Unit) {
    if (alert == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.ok)) } },
        title = { Text(alert.title) },
        text = { Text(alert.message) },
    )
}
