/*
 * The notice that the plan moves to a lower one: the root UI shows it while the main state holds a
 * pending downgrade. Moved out of GenerationComposablesKt.kt (its lines), which the build leaves
 * out while its gallery composables need mending; the dialog and its texts and button are the
 * design system's (LeoAlertDialog, LeoAlertDialogDefaults).
 */
package app.generation.ui

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.ui.components.LeoAlertDialog
import app.ui3.LeoAlertDialogDefaults

/**
 * This dialog has only an OK button. The button and an outside dismiss both call onDismiss.
 * planFrom and startingDate fill the body string's format arguments in that order.
 */
@Composable
fun PendingDowngradeDialog(
    planFrom: String,
    startingDate: String,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
) {
    LeoAlertDialog(
        icon = R.drawable.ic_user_settings_04,
        title = { LeoAlertDialogDefaults.Title(text = stringResource(R.string.subscription_pending_downgrade_title)) },
        properties = properties,
        text = { LeoAlertDialogDefaults.Content(text = stringResource(R.string.subscription_pending_downgrade_message, planFrom, startingDate)) },
        confirmButton = {
            LeoAlertDialogDefaults.confirmButton(text = stringResource(R.string.general_ok), onConfirm = onDismiss)
        },
        dismissButton = null,
        onDismissRequest = onDismiss,
        modifier = modifier,
    )
}
