/*
 * The building blocks the image-generation screen (app.generation.GenerateScreenKt) draws with and
 * imports from this package: the tooltip around the add-more button, the full-screen overlay, a
 * tinted drawable icon, the info banner, the confirmation dialog and the screen's scaffold.
 * Written plainly on Material 3 from the screen's calls.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.core2.UiText
import app.gartetix.ui.DeleteDialogState

/** Shows [text] in a plain tooltip when the user long-presses [content]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipContainer(text: String, content: @Composable () -> Unit) {
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = { PlainTooltip { Text(text) } },
        state = rememberTooltipState(),
    ) {
        content()
    }
}

/** A dimmed layer over the whole screen with [content] at its centre. */
@Composable
fun FullScreenOverlay(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/** The drawable [icon] tinted with [tint]. */
@Composable
fun ResourceIcon(
    @DrawableRes icon: Int,
    tint: Color,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    Icon(painterResource(icon), contentDescription, modifier, tint)
}

/**
 * A banner with [text] and, unless [icon] is 0, that icon before it. Tapping the banner calls
 * [onClick]; its close button calls [onDismiss].
 */
@Composable
fun InfoBanner(
    text: UiText,
    @DrawableRes icon: Int,
    onDismiss: () -> Unit,
    onClick: () -> Unit,
) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != 0) {
                Icon(painterResource(icon), null)
                Spacer(Modifier.width(8.dp))
            }
            Text(text.resolveComposable(), Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            IconButton(onClick = onDismiss) { Icon(painterResource(R.drawable.ic_close), null) }
        }
    }
}

/**
 * While [state] is set, a dialog with its title and body. Cancelling or tapping outside calls
 * [onDismiss]; when [onConfirm] is given, a confirm button calls it.
 */
@Composable
fun ConfirmationDialog(
    state: DeleteDialogState?,
    onDismiss: () -> Unit,
    onConfirm: (() -> Unit)? = null,
) {
    if (state == null) return
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(state.title.resolveComposable()) },
        text = { Text(state.body.resolveComposable()) },
        confirmButton = {
            if (onConfirm != null) {
                TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
    )
}

/**
 * A screen with a top bar ([title], [navigationIcon], [actions]) over [content] and a
 * [bottomBar]; the top bar takes [colors] and, behind them, [containerColor].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScaffold(
    title: @Composable () -> Unit,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit = {},
    containerColor: Color = Color.Unspecified,
    tonalElevation: Int = 0,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    bottomBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = title,
                navigationIcon = navigationIcon,
                actions = { actions() },
                colors = colors,
            )
        },
        bottomBar = bottomBar,
        containerColor = containerColor,
    ) { padding ->
        Box(Modifier.padding(padding)) { content() }
    }
}

