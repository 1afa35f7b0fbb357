/*
 * The dialog the subscription screen shows when subscriptions can't be managed in this build:
 * a title, a message and an OK button; closing it leaves the screen.
 */
package app.subscription.dialogs

import ai.leonardo.leonardo.R
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.subscription.SubscriptionUiEvent

/**
 * Shows [title] and [body]; OK or dismissing sends [SubscriptionUiEvent.NavigateBack] to
 * [onEvent], since the screen has nothing else to offer.
 */
@Composable
fun UnavailableDialog(title: String, body: String, onEvent: (SubscriptionUiEvent) -> Unit) {
    AlertDialog(
        onDismissRequest = { onEvent(SubscriptionUiEvent.NavigateBack) },
        confirmButton = {
            TextButton(onClick = { onEvent(SubscriptionUiEvent.NavigateBack) }) {
                Text(stringResource(R.string.general_ok))
            }
        },
        title = { Text(title) },
        text = { Text(body) },
    )
}
