/*
 * The subscription screen's blocking dialog, which SubscriptionViewsKt composes after the loaded
 * screen's content: shown while the user's subscription is managed outside Google Play or was
 * bought with another account, it can be left only through its buttons. OK (and any dismiss
 * request) goes back; the optional second button opens the link the state names.
 */
package app.subscription

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.common.LeoAlertDialog
import app.tokens.ui.UiText

/**
 * A dialog that keeps the user from buying on this screen.
 *
 * @property title the dialog's title.
 * @property message the dialog's text.
 * @property dismissLabel the second button's label, or null for no second button.
 * @property dismissLink the page the second button opens, or null to open none.
 */
data class BlockingDialogState(
    val title: UiText,
    val message: UiText,
    val dismissLabel: UiText? = null,
    val dismissLink: UiText? = null,
)

/**
 * The loaded screen's dialogs that the state calls for: the blocking dialog, when there is one.
 * Back presses and taps outside are ignored; OK and dismiss requests send NavigateBack, and the
 * second button sends DialogLinkClicked with its link.
 */
@Composable
fun SubscriptionDialogs(state: SubscriptionContentState, onEvent: (SubscriptionUiEvent) -> Unit) {
    val dialog = state.blockingDialog ?: return
    val dismissLabel = dialog.dismissLabel?.resolveComposable()
    val dismissLink = dialog.dismissLink?.resolveComposable()
    val dismissButton: (@Composable () -> Unit)? = dismissLabel?.let { label ->
        {
            TextButton(onClick = { onEvent(SubscriptionUiEvent.DialogLinkClicked(dismissLink)) }) {
                Text(label)
            }
        }
    }
    LeoAlertDialog(
        title = { Text(dialog.title.resolveComposable()) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        text = { Text(dialog.message.resolveComposable()) },
        confirmButton = {
            TextButton(onClick = { onEvent(SubscriptionUiEvent.NavigateBack) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = dismissButton,
        onDismissRequest = { onEvent(SubscriptionUiEvent.NavigateBack) },
    )
}
