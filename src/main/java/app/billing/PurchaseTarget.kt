/*
 * Where an out-of-tokens upsell leads: the dialog shown for a tokens error and the purchase page
 * its confirm button opens, as the blueprint flow's token dialog chooses them (a top-up where one
 * may be offered, else an upgrade).
 */
package app.billing

import ai.leonardo.leonardo.R
import app.billing.pages.PurchaseScreen
import app.designsystem.state.DialogState
import app.presets.InsufficientTokensError
import app.presets.PaidLowTokensState

/**
 * The out-of-tokens dialog for [error] and the page it leads to: the top-up page when
 * [canTopUp], the token menu for a user already on the top plan (nothing to upgrade to), else the
 * subscription page.
 */
fun resolvePurchaseTarget(error: InsufficientTokensError, canTopUp: Boolean): Pair<DialogState, PurchaseScreen> {
    val target = when {
        canTopUp -> PurchaseScreen.TopUpPage
        error is PaidLowTokensState && error.isTopPlan -> PurchaseScreen.TokenMenu
        else -> PurchaseScreen.SubscriptionPage
    }
    val dialog = DialogState(
        title = R.string.upsell_dialog_no_tokens_title,
        body = R.string.upsell_dialog_no_tokens_paid_tokens_description,
        confirmTextRes = if (target == PurchaseScreen.SubscriptionPage) R.string.general_upgrade else R.string.general_top_up,
        dismissTextRes = R.string.general_cancel,
    )
    return dialog to target
}
