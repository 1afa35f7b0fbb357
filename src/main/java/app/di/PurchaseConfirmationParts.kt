/*
 * What the purchase-confirmation dialog reads besides the confirmation's own fields: the dialog's
 * text button, the tokens a confirmation added, and the name of the plan a subscription applied.
 */
package app.di

import ai.leonardo.leonardo.R
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.billing.state.SubscriptionApplied
import app.billing.state.TokensAdded
import app.billing.state.TokensPartiallyApplied
import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.FuturePlan
import app.model.ProPlan
import app.model.StandardPlan
import app.model.SubscriptionPlan
import app.ui3.LeoAlertDialogDefaults

/**
 * The dialog's text button: [text] (the dialog's "OK" unless given) in the confirm style, calling
 * [onClick] when tapped.
 */
@Composable
internal fun LeoAlertDialogDefaults.LeoTextButton(
    text: String = stringResource(R.string.general_ok),
    onClick: () -> Unit,
) = confirmButton(text = text, onConfirm = onClick)

/** The tokens added to the account. */
internal val TokensAdded.tokensAdded: Int
    get() = tokenAmount

/** The tokens that were added (the rest could not be applied). */
internal val TokensPartiallyApplied.tokensAdded: Int
    get() = tokenAmount

/** The tokens the subscription's confirmation counts (the one count it carries). */
internal val SubscriptionApplied.tokensAdded: Int
    get() = refundedCount

/**
 * The plan's display name; [newPlanNames] (the screen's rebranded plan names) picks Essential,
 * Premium and Ultimate for the paid tiers. No plan gives an empty name.
 */
@Composable
internal fun SubscriptionPlan?.asPlanName(newPlanNames: Boolean): String = when (this) {
    null -> ""
    FreePlan -> stringResource(R.string.general_plan_free)
    FreePlusPlan -> stringResource(R.string.general_plan_free_plus)
    BasicPlan -> stringResource(if (newPlanNames) R.string.general_plan_essential else R.string.general_plan_basic)
    StandardPlan -> stringResource(if (newPlanNames) R.string.general_plan_premium else R.string.general_plan_standard)
    ProPlan -> stringResource(if (newPlanNames) R.string.general_plan_ultimate else R.string.general_plan_pro)
    is FuturePlan -> planName.orEmpty()
    else -> name
}
