/*
 * Renders the purchase confirmation alert dialog for a ParcelItem result, and a full-screen view
 * shown while a session is restored. PurchaseConfirmationDialog picks its icon, title and message
 * from the confirmation's type. It hands the confirm button to ConfirmationActions, which maps the
 * same type to one PurchaseConfirmationEvent sent through onEvent. onDismissRequest and
 * onIconClick are no-ops, so every outcome reaches the caller only through the button events.
 */
package app.di

import ai.leonardo.leonardo.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.billing.state.ExistingSubscriptionRefunded
import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.ParcelItem
import app.billing.state.SignInToApplyPurchases
import app.billing.state.SignInToApplySubscription
import app.billing.state.SubscriptionApplied
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.theme.AppTheme
import app.ui.components.LeoAlertDialog
import app.ui3.LeoAlertDialogDefaults
import app.ui.widgets.LeoProgressIndicator
import app.ui.widgets.Text

/**
 * Chooses the confirm button and its event from the confirmation type. Branches are checked top to
 * bottom, so the first match wins.
 */
@Composable
private fun ConfirmationActions(
    confirmation: ParcelItem,
    onEvent: (PurchaseConfirmationEvent) -> Unit
) {
    when {
        // Both sign-in cases emit SignIn. SignInToApplyPurchases is compared by equality rather
        // than by type. Buttons that pass no text fall back to LeoTextButton's default label.
        confirmation is SignInToApplySubscription || confirmation == SignInToApplyPurchases ->
            LeoAlertDialogDefaults.LeoTextButton(onClick = {
                onEvent(
                    PurchaseConfirmationEvent.SignIn
                )
            })

        // A refund with no subscription offers Upgrade here. Its Dismiss comes from the dialog's
        // separate dismiss button.
        confirmation is NoSubscriptionTokensRefunded -> LeoAlertDialogDefaults.LeoTextButton(
            text = stringResource(R.string.purchase_confirmation_upgrade_action)
        ) {
            onEvent(
                PurchaseConfirmationEvent.Upgrade
            )
        }

        // An existing-subscription refund gets a single button that emits Dismiss, not
        // Acknowledge.
        confirmation is ExistingSubscriptionRefunded -> LeoAlertDialogDefaults.LeoTextButton(onClick = {
            onEvent(
                PurchaseConfirmationEvent.Dismiss
            )
        })

        else -> LeoAlertDialogDefaults.LeoTextButton(
            text = stringResource(
                R.string.purchase_confirmation_acknowledge_action
            )
        ) {
            // SubscriptionApplied, TokensAdded and TokensPartiallyApplied all end here and
            // acknowledge.
            onEvent(
                PurchaseConfirmationEvent.Acknowledge
            )
        }
    }
}

/**
 * The icon when lists every ParcelItem subtype; its else, needed because ParcelItem is not sealed,
 * is never reached. The title and text branches instead end in error,
 * which would throw during composition. Token messages pass tokensAdded twice: as the plural
 * quantity and as the format argument. For example, 1 selects the singular form and shows 1, while
 * 50 selects the plural form and shows 50.
 */
@Composable
fun PurchaseConfirmationDialog(
    confirmation: ParcelItem,
    compact: Boolean,
    onEvent: (PurchaseConfirmationEvent) -> Unit
) = LeoAlertDialog(
    icon = when (confirmation) {
        is SubscriptionApplied, is SignInToApplySubscription, SignInToApplyPurchases -> R.drawable.ic_diamond_02
        is TokensAdded, is TokensPartiallyApplied -> R.drawable.ic_tokens
        is ExistingSubscriptionRefunded, is NoSubscriptionTokensRefunded -> R.drawable.ic_alert_02
        else -> R.drawable.ic_alert_02
    },
    title = {
        when (confirmation) {
            is SubscriptionApplied -> stringResource(R.string.purchase_confirmation_subscription_title)
            is TokensAdded, is TokensPartiallyApplied -> stringResource(R.string.purchase_confirmation_token_title)
            is SignInToApplySubscription -> stringResource(R.string.purchase_confirmation_subscription_init_signin_title)
            is ExistingSubscriptionRefunded -> stringResource(R.string.top_up_confirmation_title)
            is SignInToApplyPurchases -> stringResource(R.string.purchase_confirmation_token_init_signin_title)
            is NoSubscriptionTokensRefunded -> stringResource(R.string.top_up_confirmation_not_subscribed)
            else -> error("A confirmation should always be present if the dialog is displaying")
        }
    },
    onIconClick = {},
    text = {
        when (confirmation) {
            is SubscriptionApplied -> stringResource(
                R.string.purchase_confirmation_subscription_message,
                confirmation.plan.asPlanName(compact),
                confirmation.tokensAdded
            )

            is SignInToApplySubscription -> stringResource(R.string.purchase_confirmation_subscription_init_sign_in_message)
            is SignInToApplyPurchases -> stringResource(R.string.purchase_confirmation_token_init_sign_in_message)
            is TokensAdded -> pluralStringResource(
                R.plurals.purchase_confirmation_token_message_credits,
                confirmation.tokensAdded,
                confirmation.tokensAdded
            )

            is TokensPartiallyApplied -> pluralStringResource(
                R.plurals.purchase_confirmation_token_message_credits_partial,
                confirmation.tokensAdded,
                confirmation.tokensAdded
            )

            is ExistingSubscriptionRefunded -> pluralStringResource(
                R.plurals.purchase_confirmation_existing_sub_refunded_message,
                confirmation.refundedCount,
                confirmation.refundedCount
            )

            is NoSubscriptionTokensRefunded -> stringResource(
                id = R.string.top_up_confirmation_no_subscription_message
            )

            else -> error("A confirmation should always be present if the dialog is displaying")
        }
    },
    confirmButton = { ConfirmationActions(confirmation, onEvent) },
    dismissButton = if (confirmation is NoSubscriptionTokensRefunded) {
        {
            // Shown only for NoSubscriptionTokensRefunded, pairing Dismiss with that case's
            // Upgrade confirm action.
            LeoAlertDialogDefaults.LeoTextButton(onClick = {
                onEvent(
                    PurchaseConfirmationEvent.Dismiss
                )
            })
        }
    } else {
        // Null leaves every other confirmation with only its confirm button.
        null
    },
    onDismissRequest = {},
)

/**
 * Full-screen loading view on the primary background, centring a progress indicator above the
 * restoring-session message with 16 dp between them.
 */
@Composable
internal fun RestoringSessionScreen(modifier: Modifier = Modifier) =
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background.primary),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically)
    ) {
        LeoProgressIndicator()
        Text(
            text = stringResource(R.string.restoring_session_message),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body.medium.regular
        )
    }
