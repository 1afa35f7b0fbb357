/*
 * The design system's alert dialog, drawn by AppDialog: in the form the purchase confirmation calls
 * it (a drawable icon that can be tapped, a title and a message given as strings, the confirm and
 * optional dismiss buttons) and in the slot form the screens call it (optional drawable icon,
 * title and text slots, the title's alignment), also under the name AppAlertDialog.
 */
package app.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.DialogProperties
import app.theme.AppTheme

/**
 * Shows an alert dialog with the [icon] drawable (tapping it calls [onIconClick]), the string that
 * [title] gives as its title and the string that [text] gives as its message, with
 * [confirmButton] and, when not null, [dismissButton]. [onDismissRequest] runs on a tap outside or
 * a back press.
 */
@Composable
fun LeoAlertDialog(
    @DrawableRes icon: Int,
    title: @Composable () -> String,
    onIconClick: () -> Unit,
    text: @Composable () -> String,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)?,
    onDismissRequest: () -> Unit,
) = AppDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    dismissButton = dismissButton,
    icon = {
        AppIcon(icon, AppTheme.colors.foreground.primary, null, Modifier.clickable(onClick = onIconClick))
    },
    title = { AppText(title(), AppTheme.typography.heading.s.medium, AppTheme.colors.foreground.primary) },
    text = { AppText(text(), AppTheme.typography.text.m.normal, AppTheme.colors.foreground.secondary) },
)

/**
 * Shows an alert dialog with the [icon] drawable when not null, the [title] and [text] slots, and
 * [confirmButton] and, when not null, [dismissButton]. A [titleAlign] of Start or Left puts the
 * title at the start of the dialog, Center in the middle; null leaves it where the dialog puts it.
 * [onDismissRequest] runs on a tap outside or a back press.
 */
@Composable
fun LeoAlertDialog(
    @DrawableRes icon: Int? = null,
    title: @Composable () -> Unit,
    titleAlign: TextAlign? = null,
    properties: DialogProperties = DialogProperties(),
    text: (@Composable () -> Unit)? = null,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = AppDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    iconRes = icon,
    title = when (titleAlign) {
        null -> title
        TextAlign.Start, TextAlign.Left -> {
            { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterStart) { title() } }
        }
        else -> {
            { Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { title() } }
        }
    },
    text = text,
    properties = properties,
)

/** The slot-form alert dialog ([LeoAlertDialog]) under the name some screens call it by. */
@Composable
fun AppAlertDialog(
    title: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    onDismissRequest: () -> Unit,
    text: (@Composable () -> Unit)? = null,
    dismissButton: (@Composable () -> Unit)? = null,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
) = LeoAlertDialog(
    icon = icon,
    title = title,
    text = text,
    confirmButton = confirmButton,
    dismissButton = dismissButton,
    onDismissRequest = onDismissRequest,
    modifier = modifier,
)
