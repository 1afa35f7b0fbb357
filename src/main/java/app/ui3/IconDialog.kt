/*
 * The design system's alert dialog headed by a drawable icon (IconDialog): the subscription
 * cancellation and downgrade dialogs of the root UI and the image and video source prompts show
 * it. The icon can be tapped; title and message are slots; the confirm button is required and the
 * dismiss button optional. The lowered form the Java dialog hosts call with their composer stands
 * on UiHelpers.
 */
package app.ui3

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.ui.components.AppDialog
import app.ui.components.AppIcon

/**
 * Shows an alert dialog with the [icon] drawable over the [title] and [text] slots, when [icon]
 * is not null (tapping it calls [onIconClick]), with [confirmButton] and, when not null,
 * [dismissButton]. [onDismissRequest] runs on a tap outside or a back press.
 */
@Composable
fun IconDialog(
    @DrawableRes icon: Int?,
    title: @Composable () -> Unit,
    onIconClick: () -> Unit = {},
    text: @Composable () -> Unit,
    confirmButton: @Composable () -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
) = AppDialog(
    onDismissRequest = onDismissRequest,
    confirmButton = confirmButton,
    modifier = modifier,
    dismissButton = dismissButton,
    icon = icon?.let { res ->
        @Composable {
            AppIcon(res, AppTheme.colors.foreground.primary, null, Modifier.clickable(onClick = onIconClick))
        }
    },
    title = title,
    text = text,
)
