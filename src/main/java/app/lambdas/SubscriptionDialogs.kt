/*
 * Renders the subscription screen's dialogs and plan buttons with Jetpack Compose, turning user
 * taps into SubscriptionEvent values passed to an onEvent callback. showSubscriptionState shows a
 * blocking dialog for a non-Google subscription or an account mismatch, and BlockingDialog answers
 * with NavigateBackEvent. SubscriptionPlanCTA draws one plan's button and keeps remembered flags
 * that move a tap through an optional confirmation, a pending-downgrade notice or a yearly upsell
 * before a chosen plan is stored. Once a plan is stored, it either sends ChangePlanEvent straight
 * away or first shows ChangeToPaidPlanDialog, whose callbacks send the event and clear the stored
 * plan.
 */
package app.lambdas

import ai.leonardo.leonardo.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties
import app.billing.state.BillingPeriod
import billing.FreeTier
import billing.PaidTier
import app.billing.state.PlanChangeType
import common.AppAlertDialog
import common.findActivity
import components.AppButton
import components.ButtonSize
import components.HighlightedButton
import dialogs.InfoDialog
import formatting.displayDateFormatter
import java.time.temporal.ChronoUnit
import plans.planChangeType
import styles.defaultButtonStyle
import app.subscription.AccountMismatch
import subscription.ChangePlanEvent
import app.subscription.Content
import app.subscription.DowngradePendingState
import subscription.NavigateBackEvent
import subscription.SubscriptionEvent
import app.subscription.SubscriptionPlan
import app.subscription.VariationOne
import subscription.createPlanText
import app.theme.AppTheme
import theme.current

/**
 * Title slot for the confirmation dialog SubscriptionPlanCTA shows before a paid plan change that
 * is not an upgrade; dialogFooterSlot below supplies its body.
 */
val dialogHeaderSlot: @Composable () -> Unit = {
    Text(text = stringResource(R.string.subscription_plan_change_confirmation_title))
}

val dialogFooterSlot: @Composable () -> Unit = {
    Text(text = stringResource(R.string.subscription_plan_change_confirmation_message))
}

/**
 * Used as the title of ChangeToPaidPlanDialog.
 */
val dialogHeaderIconSlot: @Composable () -> Unit = {
    Text(text = stringResource(R.string.subscription_variation_one_change_plan_dialog_title))
}

/**
 * Shows at most one blocking dialog: the non-Google subscription dialog wins over an account
 * mismatch, and with neither set nothing is drawn.
 */
@Composable
fun showSubscriptionState(
    state: Content,
    onEvent: (SubscriptionEvent) -> Unit,
) {
    val accountMismatch = state.accountMismatch
    val nonGoogleSubscriptionDialogState = state.nonGoogleSubscriptionDialog
    if (nonGoogleSubscriptionDialogState != null) {
        val label = nonGoogleSubscriptionDialogState.dismissButton?.label?.asString()

        // The extra dismiss button exists only when the state carries a dismiss label; a null
        // label leaves BlockingDialog with just its OK button.
        val dismissButton = label?.let { dismissLabel ->
            @Composable {
                TextButton(onClick = { onEvent(NavigateBackEvent) }) {
                    Text(text = dismissLabel)
                }
            }
        }

        BlockingDialog(
            title = nonGoogleSubscriptionDialogState.title.asString(),
            message = nonGoogleSubscriptionDialogState.message.asString(),
            onEvent = onEvent,
            dismissButton = dismissButton,
        )
    } else if (accountMismatch != null) {
        // Each mismatch kind maps to its own title and message resources; both dialogs lead back
        // through NavigateBackEvent.
        when (accountMismatch) {
            AccountMismatch.DIFFERENT_GOOGLE_ACCOUNT -> {
                BlockingDialog(
                    title = stringResource(R.string.subscription_mismatch_google_title),
                    message = stringResource(R.string.subscription_mismatch_google_message),
                    onEvent = onEvent,
                )
            }

            AccountMismatch.DIFFERENT_LEO_ACCOUNT -> {
                BlockingDialog(
                    title = stringResource(R.string.subscription_mismatch_leo_title),
                    message = stringResource(R.string.subscription_mismatch_leo_message),
                    onEvent = onEvent,
                )
            }
        }
    }
}

/**
 * A dialog the user can only leave through its buttons: back press and outside taps are ignored,
 * and both OK and any remaining dismiss request send NavigateBackEvent.
 */
@Composable
fun BlockingDialog(
    title: String,
    message: String,
    onEvent: (SubscriptionEvent) -> Unit,
    dismissButton: (@Composable () -> Unit)? = null,
) {
    AppAlertDialog(
        iconRes = null,
        title = { Text(text = title) },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        text = { Text(text = message) },
        confirmButton = {
            TextButton(onClick = { onEvent(NavigateBackEvent) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = dismissButton,
        onDismissRequest = { onEvent(NavigateBackEvent) },
    )
}

/**
 * Confirms a plan change that is not sent directly, listing the current plan text, the selected
 * plan text and, when a renewal date is known, a suffix built from it.
 */
@Composable
fun ChangeToPaidPlanDialog(
    subscriptionPlanUiState: Content,
    currentPlan: SubscriptionPlan,
    selectedPlan: SubscriptionPlan,
    onChangePlan: () -> Unit,
    onDismiss: () -> Unit,
) {
    val plan1 = createPlanText(currentPlan, subscriptionPlanUiState.config.priceFormat).asString()
    val plan2 = createPlanText(selectedPlan, subscriptionPlanUiState.config.priceFormat).asString()

    val activePlan = subscriptionPlanUiState.currentPlan
    val userDetails = subscriptionPlanUiState.userDetails
    // A monthly active plan uses the stored next billing date; any other billing period is treated
    // as yearly and renews one year after the last billing date, so a last billing on the 10th of
    // a month gives the 10th of that month a year later.
    val effectiveBillingDate =
        if (activePlan.tier.billingPeriod() == BillingPeriod.MONTHLY) {
            userDetails.nextBillingDate // monthly renewal date
        } else {
            userDetails.lastBillingDate?.plus(1L, ChronoUnit.YEARS) // yearly renewal date
        }

    val endDate = effectiveBillingDate?.format(displayDateFormatter)

    // With no known date, endDate is null and the suffix is empty, so the third line shows
    // nothing.
    val suffix = if (endDate != null) {
        stringResource(
            R.string.subscription_variation_one_change_plan_dialog_body_suffix,
            endDate,
        )
    } else {
        ""
    }

    AppAlertDialog(
        iconRes = R.drawable.ic_user_settings_04,
        title = dialogHeaderIconSlot,
        text = {
            Column {
                Text(text = plan1)
                Text(text = plan2)
                Text(text = suffix)
            }
        },
        confirmButton = {
            TextButton(onClick = onChangePlan) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                // The dismiss button is labelled with the current plan's text rather than a cancel
                // string.
                Text(text = plan1)
            }
        },
        onDismissRequest = onDismiss,
    )
}

/**
 * Draws the button for one plan and owns the dialogs a tap can open; state is remembered per call
 * site, so each plan button keeps its own flags.
 */
@Composable
fun SubscriptionPlanCTA(
    state: Content,
    plan: SubscriptionPlan,
    onEvent: (SubscriptionEvent) -> Unit,
    isCurrentPlan: Boolean,
    pendingDowngrade: DowngradePendingState?,
    yearlyPlan: SubscriptionPlan?,
) {
    val userId = state.userId
    val variation = state.variation

    // True while the confirmation dialog for a non-upgrade paid change is shown; every call to
    // onPlanSelected clears it first.
    var showConfirmDialog by remember { mutableStateOf(false) }

    // Activity handed to every ChangePlanEvent sent from here.
    val activity = LocalContext.current.findActivity()

    var showPendingDowngradeDialog by remember { mutableStateOf(false) }

    // The pending downgrade notice needs both the flag and a non-null pendingDowngrade; closing it
    // only clears the flag.
    if (showPendingDowngradeDialog) {
        if (pendingDowngrade != null) {
            InfoDialog(
                pendingDowngrade.message.asString(),
                pendingDowngrade.startDate,
                { showPendingDowngradeDialog = false },
            )
        }
    }

    // Plan chosen by the user; while set, the plan change below is carried out
    val confirmDowngradePaymentChange = remember { mutableStateOf<SubscriptionPlan?>(null) }

    // Set when a monthly plan is tapped while a yearly plan exists.
    var showYearlyUpsell by remember { mutableStateOf(false) }

    // The upsell is shown only for VariationOne with a yearly plan; if that yearly plan has no
    // discount label, the tapped plan is stored directly without any dialog.
    if (showYearlyUpsell) {
        if (variation is VariationOne) {
            if (yearlyPlan != null) {
                val discountLabel = yearlyPlan.discountLabel
                if (discountLabel != null) {
                    // Upgrading stores the yearly plan, continuing stores the tapped plan, and
                    // dismissing drops the choice.
                    YearlyUpsellDialog(
                        variation.content.yearlyDiscountPercent,
                        yearlyPlan.name.asString(),
                        discountLabel.asString(),
                        onUpgrade = {
                            showYearlyUpsell = false
                            confirmDowngradePaymentChange.value = yearlyPlan
                        },
                        onContinue = {
                            showYearlyUpsell = false
                            confirmDowngradePaymentChange.value = plan
                        },
                        onDismiss = { showYearlyUpsell = false },
                    )
                } else {
                    confirmDowngradePaymentChange.value = plan
                }
            }
        }
    }

    // Despite its name, this holds the chosen SubscriptionPlan; the checks below decide whether it
    // is sent at once or confirmed first.
    val googlePlayProductPlanId = confirmDowngradePaymentChange.value
    if (googlePlayProductPlanId != null) {
        val selectedTier = googlePlayProductPlanId.tier
        val currentPlan = state.currentPlan
        val currentTier = currentPlan.tier
        // From a free tier every change is sent without a dialog. A paid change is also sent
        // directly when planChangeType rates it UPGRADE, unless it goes from a yearly to a monthly
        // period: a monthly-to-yearly upgrade is sent, while a yearly-to-monthly upgrade or any
        // change not rated UPGRADE opens ChangeToPaidPlanDialog.
        if (currentTier is FreeTier) {
            onEvent(ChangePlanEvent(currentPlan, googlePlayProductPlanId, userId, activity))
        } else if (planChangeType(currentTier, selectedTier) == PlanChangeType.UPGRADE &&
            (currentPlan.tier.billingPeriod() != BillingPeriod.YEARLY ||
                selectedTier.billingPeriod() != BillingPeriod.MONTHLY)
        ) {
            onEvent(ChangePlanEvent(currentPlan, googlePlayProductPlanId, userId, activity))
        } else {
            // Both callbacks clear the stored plan, which removes this dialog on the next
            // composition; confirming also sends ChangePlanEvent built from the current state's
            // plan and user id.
            ChangeToPaidPlanDialog(
                state,
                state.currentPlan,
                googlePlayProductPlanId,
                onChangePlan = {
                    onEvent(ChangePlanEvent(state.currentPlan, googlePlayProductPlanId, state.userId, activity))
                    confirmDowngradePaymentChange.value = null
                },
                onDismiss = { confirmDowngradePaymentChange.value = null },
            )
        }
    }

    val tier = plan.tier

    // Decides which dialog or plan change follows a tap on the paid plan button
    fun onPlanSelected(confirmed: Boolean) {
        // Clearing first means the confirm button, which calls back with confirmed true, also
        // closes its own dialog.
        showConfirmDialog = false
        // Tapping the current plan does nothing beyond that.
        if (isCurrentPlan) return
        when {
            // Order matters: a pending downgrade blocks any change, then non-upgrades need
            // confirmation, then a monthly choice gets the yearly upsell; confirmed true skips
            // only the second check.
            pendingDowngrade != null -> showPendingDowngradeDialog = true
            !confirmed && planChangeType(state.currentPlan.tier, tier) != PlanChangeType.UPGRADE ->
                showConfirmDialog = true
            yearlyPlan != null && tier.billingPeriod() == BillingPeriod.MONTHLY -> showYearlyUpsell = true
            else -> confirmDowngradePaymentChange.value = plan
        }
    }

    when (tier) {
        is FreeTier -> {
            val label = when (variation) {
                is VariationOne -> variation.content.freePlanButtonText
            }
            // The free plan button sends ChangePlanEvent directly, with no confirmation, upsell or
            // pending-downgrade check.
            AppButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.current.typography.label.medium),
                style = defaultButtonStyle,
                onClick = {
                    onEvent(ChangePlanEvent(state.currentPlan, plan, state.userId, activity))
                },
            ) {
                Text(text = label)
            }
        }

        is PaidTier -> {
            // Confirming runs onPlanSelected again with confirmed true, so the same chain
            // continues past the confirmation step.
            if (showConfirmDialog) {
                AppAlertDialog(
                    title = dialogHeaderSlot,
                    text = dialogFooterSlot,
                    confirmButton = {
                        TextButton(onClick = { onPlanSelected(confirmed = true) }) {
                            Text(text = stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showConfirmDialog = false }) {
                            Text(text = stringResource(android.R.string.cancel))
                        }
                    },
                    onDismissRequest = { showConfirmDialog = false },
                )
            }

            // Label priority: current plan text, then the pending downgrade start date, then the
            // plan's own call-to-action text.
            val label = when (variation) {
                is VariationOne -> if (isCurrentPlan) {
                    variation.content.currentPlanButtonText
                } else if (pendingDowngrade != null) {
                    stringResource(
                        R.string.subscription_plan_pending_downgrade_starting_date,
                        pendingDowngrade.startDate,
                    )
                } else {
                    plan.ctaText
                }
            }

            val onClick = { onPlanSelected(confirmed = false) }

            // Only a selectable plan gets the highlighted style; the current plan and a plan with
            // a pending downgrade still get a clickable plain button, whose tap onPlanSelected
            // either ignores or turns into the downgrade notice.
            if (!isCurrentPlan && pendingDowngrade == null) {
                HighlightedButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.current.typography.label.medium),
                    style = defaultButtonStyle,
                    onClick = onClick,
                ) {
                    Text(text = label)
                }
            } else {
                AppButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.current.typography.label.medium),
                    style = defaultButtonStyle,
                    onClick = { onClick() },
                ) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * Offers the yearly plan in place of a monthly one; the caller decides what each choice stores.
 */
@Composable
fun YearlyUpsellDialog(
    discountPercent: Int,
    planName: String,
    discountLabel: String,
    onUpgrade: () -> Unit,
    onContinue: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The title shows the discount as a negative percentage, so 20 becomes -20%. Confirm, labelled
    // with the plan name, calls onUpgrade; cancel calls onContinue; back press or an outside tap
    // calls onDismiss.
    AppAlertDialog(
        iconRes = R.drawable.ic_discount,
        title = { Text(text = "-$discountPercent%") },
        text = {
            Column {
                Text(text = planName)
                Text(text = discountLabel)
            }
        },
        confirmButton = {
            TextButton(onClick = onUpgrade) {
                Text(text = planName)
            }
        },
        dismissButton = {
            TextButton(onClick = onContinue) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        onDismissRequest = onDismiss,
    )
}
