/*
 * The design pieces the generation picker screen draws with, in the shapes it calls them: a button
 * sized by a ButtonSize, a dialog described by a DialogState, a loading container, the top bar's
 * back and close buttons, the spacers of the top app bar's height and of the largest spacing, and
 * the body and label text styles.
 */
package app.generation3

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.designsystem.state.DialogState
import app.theme.AppTheme
import app.theme.Typography
import app.theme.Weights
import app.ui.components.AppIcon
import app.ui.components.AppText
import app.ui.components.ButtonSize

/** [app.ui.components.AppButton] at the size [config], calling [onClick], with [content] in its row. */
@Composable
fun SizedButton(
    config: ButtonSize,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) = app.ui.components.AppButton(sizing = config, onClick = onClick, content = content)

/**
 * The dialog [state] describes (its icon, title, body and the confirm and dismiss labels), or
 * nothing while [state] is null; either button and a tap outside call [onDismiss].
 */
@Composable
fun DialogFromState(state: DialogState?, onDismiss: () -> Unit) {
    if (state == null) return
    val colors = AppTheme.colors
    app.ui.components.AppDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) { AppText(stringResource(state.confirmTextRes)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { AppText(stringResource(state.dismissTextRes)) }
        },
        iconRes = state.iconRes,
        title = { AppText(state.title.resolveComposable(), AppTheme.typography.heading.s.medium, colors.foreground.primary) },
        text = { AppText(state.body.resolveComposable(), AppTheme.typography.text.m.normal, colors.foreground.secondary) },
    )
}

/** A full-screen box for a loading screen's [content]. */
@Composable
fun LoadingContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter, content = content)
}

/** The top bar's back button, calling [onClick]. */
@Composable
fun TopBarBackButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        AppIcon(R.drawable.ic_arrow_left, AppTheme.colors.foreground.primary, null, Modifier.size(24.dp))
    }
}

/** The top bar's close button, calling [onClick]. */
@Composable
fun TopBarCloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        AppIcon(R.drawable.ic_close, AppTheme.colors.foreground.primary, null, Modifier.size(24.dp))
    }
}

/** A spacer as tall as Material's top app bar (64dp), for content that starts below one. */
@Composable
fun SpacerTopAppBar() {
    Spacer(Modifier.height(64.dp))
}

/** A square spacer of the largest spacing step (48dp). */
@Composable
fun SpacerXXLarge() {
    Spacer(Modifier.size(48.dp))
}

/** The body and label text styles, each in its weights, as the picker's texts pick them. */
class PrimaryTextStyles(val body: Weights, val label: Weights)

/** The theme's medium text as body text and its small text as label text. */
val Typography.primary: PrimaryTextStyles
    get() = PrimaryTextStyles(body = text.m, label = text.s)
