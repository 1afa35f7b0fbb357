/*
 * Renders the title and body text of the purchase confirmation dialog, choosing a string resource
 * for each billing state. Both composables take the same state and yearly flag, so a caller passes
 * one BillingState to each. Numbers are formatted with the default locale's NumberFormat, and plan
 * names come from planLabel with the yearly flag.
 */
package app.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ai.leonardo.leonardo.R
import java.text.NumberFormat
import app.billing3.state.BillingState
import app.billing.state.SubscriptionApplied
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.billing.state.ExistingSubscriptionRefunded
import app.billing.state.NoSubscriptionTokensRefunded
import app.billing.state.SignInToApplySubscription
import app.billing.state.SignInToApplyPurchases
import app.core2.LeoAlertDialogDefaults
import app.core2.planLabel

@Composable
fun PurchaseConfirmationTitle(state: BillingState, isYearly: Boolean) {
    // The when covers every BillingState case shown. SignInToApplyPurchases is matched by value
    // rather than with is, because it is a single object.
    val title = when (state) {
        is SubscriptionApplied -> state.plan?.let {
            // A null plan falls through the elvis to the generic title.
            stringResource(R.string.purchase_confirmation_subscribed_title, planLabel(it, isYearly).resolve())
        } ?: stringResource(R.string.purchase_confirmation_subscribed_generic_title)
        is TokensAdded -> if (state.tokens > 0) {
            // For example, tokens 1500 is formatted with locale grouping (such as 1,500 in
            // English) before it is inserted. Tokens of 0 or below use the generic title instead.
            stringResource(
                R.string.purchase_confirmation_tokens_added_title,
                NumberFormat.getInstance().format(state.tokens)
            )
        } else {
            stringResource(R.string.purchase_confirmation_tokens_added_generic_title)
        }
        is TokensPartiallyApplied -> stringResource(R.string.purchase_confirmation_tokens_partial_title)
        is ExistingSubscriptionRefunded -> stringResource(R.string.purchase_confirmation_sub_refunded_title)
        is NoSubscriptionTokensRefunded -> stringResource(R.string.purchase_confirmation_tokens_refunded_title)
        is SignInToApplySubscription -> stringResource(R.string.purchase_confirmation_sign_in_sub_title)
        SignInToApplyPurchases -> stringResource(R.string.purchase_confirmation_sign_in_multiple_title)
    }
    LeoAlertDialogDefaults.Title(title, textAlign = TextAlign.Center)
}

@Composable
fun PurchaseConfirmationMessage(state: BillingState, isYearly: Boolean) {
    // For SubscriptionApplied the message depends only on refundCount, not on the plan shown in
    // the title.
    val message = when (state) {
        is SubscriptionApplied -> if (state.refundCount > 0) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument.
            pluralStringResource(
                R.plurals.purchase_confirmation_latest_sub_refunds_message,
                state.refundCount,
                state.refundCount
            )
        } else {
            stringResource(R.string.purchase_confirmation_new_sub_message)
        }
        is TokensAdded -> stringResource(R.string.purchase_confirmation_tokens_added_message)
        is TokensPartiallyApplied -> pluralStringResource(
            R.plurals.purchase_confirmation_tokens_partial_message,
            state.purchaseCount,
            NumberFormat.getInstance().format(state.tokens),
            state.purchaseCount
        )
        is ExistingSubscriptionRefunded -> pluralStringResource(
            R.plurals.purchase_confirmation_existing_sub_refunded_message,
            state.count,
            state.count
        )
        is NoSubscriptionTokensRefunded -> pluralStringResource(
            R.plurals.purchase_confirmation_no_sub_refunded_message,
            state.count,
            state.count
        )
        is SignInToApplySubscription -> state.plan?.let {
            // Without a plan, this state shows the same message as SignInToApplyPurchases.
            stringResource(R.string.purchase_confirmation_sign_in_subscription_message, planLabel(it, isYearly).resolve())
        } ?: stringResource(R.string.purchase_confirmation_sign_in_purchases_message)
        SignInToApplyPurchases -> stringResource(R.string.purchase_confirmation_sign_in_purchases_message)
    }
    LeoAlertDialogDefaults.Text(message, textAlign = TextAlign.Center)
}
