/*
 * The dialog a screen shows for an error it holds as a snackbar description: the description's
 * message under an error title, with an OK button. Nothing is shown while there is no error.
 */
package app.ui.components

import ai.leonardo.leonardo.R
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.api.SnackbarState

/**
 * Shows [errorState]'s message in a dialog when it is not null; the OK button and a dismiss
 * request both call [onDismiss].
 */
@Composable
fun ErrorDialog(errorState: SnackbarState?, onDismiss: () -> Unit) {
    if (errorState == null) return
    LeoAlertDialog(
        title = { Text(stringResource(R.string.ui_error_dialog_title)) },
        text = { Text(errorState.strings.resolveComposable()) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.general_ok)) } },
        onDismissRequest = onDismiss,
    )
}
