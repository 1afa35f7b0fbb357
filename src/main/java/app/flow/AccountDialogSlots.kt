/*
 * The pieces that the root UI's account dialogs (AccountDialogs: the subscription cancellation
 * dialog and the terms dialog) draw with: the icon-headed alert dialog they call as
 * TokenUiHelpers.LeoAlertDialog, and their two title slots (AccountDialogsSingletons).
 */
package app.flow

import androidx.compose.runtime.Composable
import app.tokens.ui.TokenUiHelpers
import app.ui3.IconDialog

/**
 * Shows the design system's icon-headed alert dialog (app.ui3.IconDialog) with the slots as
 * AccountDialogs names them: [title] the heading, [titleLambda] the message under it, [bodyLambda]
 * the confirm button, [footerLambda] the dismiss button, and [onClose] run on a tap outside or a
 * back press. Each slot is a compiled composable lambda (composer, changed flags).
 *
 * [fontScaling] stands where the compiled form of these dialogs (app.di.DialogComposables) passes
 * the icon's click action, a no-op: tapping the icon does nothing, so it is not read.
 */
@Suppress("UnusedReceiverParameter", "UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun TokenUiHelpers.LeoAlertDialog(
    icon: Int,
    title: Function2<*, *, *>,
    fontScaling: Any?,
    titleLambda: Function2<*, *, *>,
    bodyLambda: Function2<*, *, *>,
    footerLambda: Function2<*, *, *>,
    onClose: Function0<*>,
) {
    IconDialog(
        icon = icon,
        title = title as @Composable () -> Unit,
        text = titleLambda as @Composable () -> Unit,
        confirmButton = bodyLambda as @Composable () -> Unit,
        dismissButton = footerLambda as @Composable () -> Unit,
        onDismissRequest = { onClose() },
    )
}

/**
 * The title slots of the account dialogs, each the compiled composable lambda that draws the
 * dialog's heading; they stand in the tree as kinds of the R8-merged app.ui.ComposeLambda.
 */
object AccountDialogsSingletons {
    /** The subscription cancellation dialog's title (app.ui.ComposeLambda kind 4). */
    @JvmField
    val subscriptionCancellationContent: Function2<Any?, Any?, Any?> = app.ui.SubscriptionCancelledDialogTitle()

    /** The terms dialog's title, the terms of service (app.ui.ComposeLambda kind 3). */
    @JvmField
    val termsContent: Function2<Any?, Any?, Any?> = app.ui.TermsDialogTitle()
}
