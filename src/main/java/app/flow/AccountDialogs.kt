/*
 * Shows two alert dialogs through TokenUiHelpers.LeoAlertDialog: one for a cancelled subscription,
 * driven by the screen's dialog state, and one for the terms of service. Each dialog builds its
 * title, body and footer as callback-wrapping objects and passes them with an icon, shared content
 * from AccountDialogsSingletons and a DialogPropertiesHolder. In the cancellation dialog, every
 * callback object receives onAction together with the latest cancellation time. In the terms
 * dialog, the text and both buttons receive onDismiss.
 */
package app.flow

import ai.leonardo.leonardo.R
import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.adapters.CancelledSubscriptionConfirmButton
import app.di.Content as ScreenContent
import app.di.DateTimeAction
import app.account.delete.SubscriptionCancelledDialogText
import app.account.delete.SubscriptionCancelledDismissButton
import app.account.delete.TermsAcceptButton
import app.account.delete.TermsDeclineButton
import app.async.TermsDialogCloseAction
import app.config.DateFormats
import app.core.util.MiscUtils
import app.dialog.DialogPropertiesHolder
import app.tokens.ui.TokenUiHelpers

/**
 * Composable dialogs for a subscription cancellation and the terms of service.
 */
internal object AccountDialogs {

    const val ZERO = 0

    init {
        Color.argb(230, 255, 255, 255)
        Color.argb(128, 27, 27, 27)
    }


    @JvmStatic
    @Composable
    fun SubscriptionCancellationDialog(
        screen: ScreenContent,
        onAction: (java.time.ZonedDateTime) -> Unit
    ) {
        // With no cancellation dialog state on the screen, the function returns before composing
        // anything, so no dialog appears.
        val state = screen.subscriptionCancellationDialogState ?: return
        val latestCancellation = state.latestCancellation
        // The cancellation time is formatted with the long date pattern, and that text goes only
        // to the title, next to the state.
        val text = latestCancellation.format(DateFormats.longDateFormat)
        val icon = R.drawable.ic_user_settings_04

        val holder = DialogPropertiesHolder(4)
        val screenLambda = SubscriptionCancelledDialogText(
            state, text
        )
        // The confirm button fills the body slot; the dismiss button held in bodyLambda fills the
        // footer slot.
        val paymentInfo = CancelledSubscriptionConfirmButton(
            state,
            onAction,
            latestCancellation,
        )
        // This object is named bodyLambda, but it is passed as footerLambda below.
        val bodyLambda = SubscriptionCancelledDismissButton(
            onAction,
            latestCancellation
        )
        // Closing the dialog also calls onAction, with the dismissal of the latest cancellation.
        val onCancel = DateTimeAction(onAction, latestCancellation, 0)
        TokenUiHelpers.LeoAlertDialog(
            icon, AccountDialogsSingletons.subscriptionCancellationContent,
            fontScaling = holder,
            titleLambda = screenLambda,
            bodyLambda = paymentInfo,
            footerLambda = bodyLambda,
            onClose = onCancel
        )
    }

    @JvmStatic
    @Composable
    fun TermsAlertDialog(
        onDismiss: (Any?) -> Unit
    ) {
        // The title string is read from resources during composition, so it follows the current
        // locale.
        val text = stringResource(R.string.general_terms_of_services)

        // The Box uses the plain Modifier and pins its content to the top-start corner. The dialog
        // is composed inside it.
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            val icon = R.drawable.ic_file_02
            val holder = DialogPropertiesHolder(4)
            // The title receives onDismiss along with the text, so the title itself can close the
            // dialog.
            val termsLambda = TermsDialogText(
                text,
                onDismiss
            )
            val contentLambda2 = TermsAcceptButton(
                onDismiss
            )

            val contentLambda3 = TermsDeclineButton(
                onDismiss
            )

            // remember keeps one TermsDialogCloseAction across recompositions, so onClose stays the
            // same instance while the other lambdas are rebuilt each time.
            val acknowledge = remember { TermsDialogCloseAction() }

            TokenUiHelpers.LeoAlertDialog(
                icon, AccountDialogsSingletons.termsContent,
                fontScaling = holder,
                titleLambda = termsLambda,
                bodyLambda = contentLambda2,
                footerLambda = contentLambda3,
                onClose = acknowledge
            )
        }
    }
}
