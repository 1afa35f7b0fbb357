/*
 * Renders the subscription screen's dialogs and the action button for one plan, and turns user
 * choices into SubscriptionEvent values passed to onEvent. showSubscriptionState shows at most one
 * blocking notice built from SubscriptionContent. showSubscriptionPlan keeps remembered flags and
 * a pending plan that the button click sets. On the next recomposition those values decide whether
 * a confirmation, downgrade or yearly upsell dialog appears. A pending plan either triggers
 * SubscribeToPlan at once or goes through showChangeToPaidPlanDialog first.
 */
package app.ui.compose2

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
import app.billing3.BillingPeriod
import app.billing3.FreePlan
import app.billing3.PlanChangeType
import app.billing3.SubscriptionItem
import app.plans.planChangeType
import app.subscription2.AccountMismatch
import app.subscription2.DowngradeInfo
import app.subscription2.SubscribeToPlan
import app.subscription2.SubscriptionContent
import app.subscription2.SubscriptionEvent
import app.subscription2.SubscriptionPlan
import app.subscription2.YearlyUpsellOffer
import app.subscription2.planTitle
import app.theme.AppTheme
import app.theme.typography
import app.ui.components.ButtonSize
import app.ui.buttons.HighlightedButton
import app.ui.buttons.PrimaryButton
import app.ui.colors.PrimaryButtonColors
import app.ui.components.AppAlertDialog
import app.ui.components.findActivity
import app.ui.dialogs.DowngradeDialog
import app.model2.DateFormats
import java.time.temporal.ChronoUnit

/**
 * The non-Google dialog takes precedence: the account mismatch is only checked when
 * nonGoogleSubscriptionDialogState is null. When both are null, nothing is rendered.
 */
@Composable
fun showSubscriptionState(
    state: SubscriptionContent,
    onEvent: (SubscriptionEvent) -> Unit,
) {
    val mismatch = state.accountMismatchState
    val nonGoogle = state.nonGoogleSubscriptionDialogState
    if (nonGoogle != null) {
        // The extra button only exists when the state carries a link label. Its click sends
        // NonGoogleDialogAction with the whole dialog state, while OK still sends DismissDialog.
        val label = nonGoogle.dismissButtonState?.link?.asString()
        val action: (@Composable () -> Unit)? = if (label == null) {
            null
        } else {
            {
                TextButton(onClick = { onEvent(SubscriptionEvent.NonGoogleDialogAction(nonGoogle)) }) {
                    Text(label)
                }
            }
        }
        showBlockingDialog(
            title = nonGoogle.title.asString(),
            message = nonGoogle.description.asString(),
            onEvent = onEvent,
            action = action,
        )
    } else if (mismatch != null) {
        // Each mismatch kind maps to its own title and message resources and gets only the OK
        // button.
        when (mismatch) {
            AccountMismatch.DIFFERENT_GOOGLE_ACCOUNT -> showBlockingDialog(
                title = stringResource(R.string.subscription_mismatch_google_title),
                message = stringResource(R.string.subscription_mismatch_google_message),
                onEvent = onEvent,
            )

            AccountMismatch.DIFFERENT_LEO_ACCOUNT -> showBlockingDialog(
                title = stringResource(R.string.subscription_mismatch_leo_title),
                message = stringResource(R.string.subscription_mismatch_leo_message),
                onEvent = onEvent,
            )
        }
    }
}

/**
 * Back presses and taps outside do not close this dialog, so the user has to answer it. OK and
 * onDismissRequest both send DismissDialog, and the optional action is passed unchanged into the
 * dismiss slot.
 */
@Composable
fun showBlockingDialog(
    title: String,
    message: String,
    onEvent: (SubscriptionEvent) -> Unit,
    action: (@Composable () -> Unit)? = null,
) {
    AppAlertDialog(
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = { onEvent(SubscriptionEvent.DismissDialog) }) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = action,
        onDismissRequest = { onEvent(SubscriptionEvent.DismissDialog) },
    )
}

/**
 * The body reads "from → to" followed by an optional date suffix. The dismiss button is labelled
 * with the current plan's title, so choosing it keeps the current plan. Both buttons only forward
 * to the caller's callbacks.
 */
@Composable
fun showChangeToPaidPlanDialog(
    state: SubscriptionContent,
    fromPlan: SubscriptionPlan,
    toPlan: SubscriptionPlan,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    val fromText = planTitle(fromPlan, state.paywallConfig.variant).asString()
    val toText = planTitle(toPlan, state.paywallConfig.variant).asString()
    val user = state.userDetails
    // The billing period comes from the current plan (state.plan), not from the target plan, so it
    // selects which date of the existing subscription is shown.
    val billingPeriod = state.plan.item.billingPeriod
    // Monthly plans renew on the subscribe date, yearly ones a year after the last renewal.
    val planDate = if (billingPeriod == BillingPeriod.MONTHLY) {
        user.planSubscribeDate
    } else {
        user.tokenRenewalDate?.plus(1L, ChronoUnit.YEARS)
    }
    // When the chosen date is null, the suffix becomes empty and the text is just "from → to".
    val formattedDate = planDate?.format(DateFormats.longDate)
    val suffix = formattedDate?.let {
        stringResource(R.string.subscription_variation_one_change_plan_dialog_body_suffix, it)
    } ?: ""

    AppAlertDialog(
        icon = R.drawable.ic_user_settings_04,
        title = {},
        text = { Text("$fromText → $toText$suffix") },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(fromText)
            }
        },
        onDismissRequest = onDismiss,
    )
}

@Composable
fun showSubscriptionPlan(
    state: SubscriptionContent,
    planItem: SubscriptionPlan,
    onEvent: (SubscriptionEvent) -> Unit,
    isDowngrade: Boolean,
    downgradeInfo: DowngradeInfo?,
    alternatePlan: SubscriptionPlan?,
) {
    val offer = state.yearlyUpsell
    // These flags use remember, so they survive recomposition but are lost when the composition is
    // recreated.
    var showConfirmDialog by remember { mutableStateOf(false) }
    val activity = LocalContext.current.findActivity()
    var showDowngradeDialog by remember { mutableStateOf(false) }
    // If the flag is set while downgradeInfo is null, nothing is drawn and the flag stays true.
    if (showDowngradeDialog) {
        if (downgradeInfo != null) {
            DowngradeDialog(
                title = downgradeInfo.planName.asString(),
                body = downgradeInfo.startingDate,
                onDismiss = { showDowngradeDialog = false },
            )
        }
    }
    var pendingPlan by remember { mutableStateOf<SubscriptionPlan?>(null) }
    var showYearlyUpsell by remember { mutableStateOf(false) }
    // The upsell needs a YearlyUpsellOffer, an alternatePlan and an upsell message. OK picks the
    // alternate plan and Cancel keeps the clicked plan; both go through pendingPlan. Dismissing
    // only clears the flag, so no plan is chosen.
    if (showYearlyUpsell) {
        if (offer is YearlyUpsellOffer) {
            if (alternatePlan != null) {
                val upsellMessage = alternatePlan.upsellMessage
                if (upsellMessage != null) {
                    showYearlyUpsellDialog(
                        titleResId = offer.details.titleResId,
                        title = alternatePlan.title.asString(),
                        message = upsellMessage.asString(),
                        onPrimary = {
                            showYearlyUpsell = false
                            pendingPlan = alternatePlan
                        },
                        onSecondary = {
                            showYearlyUpsell = false
                            pendingPlan = planItem
                        },
                        onDismiss = { showYearlyUpsell = false },
                    )
                } else {
                    // Without an upsell message the chosen plan is taken as is.
                    pendingPlan = planItem
                }
            }
        }
    }

    // The value is copied into a local val because a delegated var cannot be smart-cast to
    // non-null.
    val pending = pendingPlan
    if (pending != null) {
        val newItem = pending.item
        val currentPlan = state.plan
        // Leaving the free plan and upgrades (except yearly to monthly) subscribe right away;
        // every other change asks for confirmation first.
        if (currentPlan.item is FreePlan) {
            // Coming from the free plan, the current plan is sent as the source together with the
            // pending plan.
            onEvent(SubscribeToPlan(currentPlan, pending, state.userId, activity))
        } else if (planChangeType(currentPlan.item, newItem) == PlanChangeType.UPGRADE &&
            (currentPlan.item.billingPeriod != BillingPeriod.YEARLY || newItem.billingPeriod != BillingPeriod.MONTHLY)
        ) {
            // Example: a monthly-to-yearly upgrade reaches this line and subscribes at once. A
            // yearly-to-monthly upgrade fails the billing-period test and falls through to the
            // confirmation dialog.
            onEvent(SubscribeToPlan(currentPlan, pending, state.userId, activity))
        } else {
            // In the dialog, confirm sends SubscribeToPlan and clears pendingPlan, while dismiss
            // only clears it. Clearing pendingPlan is what removes the dialog on the next
            // recomposition.
            showChangeToPaidPlanDialog(
                state = state,
                fromPlan = state.plan,
                toPlan = pending,
                onConfirm = {
                    onEvent(SubscribeToPlan(state.plan, pending, state.userId, activity))
                    pendingPlan = null
                },
                onDismiss = { pendingPlan = null },
            )
        }
    }

    val item = planItem.item
    when (item) {
        is FreePlan -> {
            val label = when (offer) {
                is YearlyUpsellOffer -> offer.details.subscribeLabel
            }
            // The free-plan button subscribes directly and skips pendingPlan, the upsell and any
            // confirmation.
            PrimaryButton(
                modifier = Modifier.fillMaxWidth(),
                size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.typography.label.medium),
                colors = PrimaryButtonColors,
                onClick = { onEvent(SubscribeToPlan(state.plan, planItem, state.userId, activity)) },
            ) {
                Text(label)
            }
        }

        is SubscriptionItem -> {
            // This dialog is the confirmation step for downgrades. OK closes it and then sends
            // SubscribeToPlan for this plan. Cancel or dismissing only closes it.
            if (showConfirmDialog) {
                AppAlertDialog(
                    title = {},
                    text = {},
                    confirmButton = {
                        TextButton(onClick = {
                            showConfirmDialog = false
                            onEvent(SubscribeToPlan(state.plan, planItem, state.userId, activity))
                        }) {
                            Text(stringResource(android.R.string.ok))
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showConfirmDialog = false }) {
                            Text(stringResource(android.R.string.cancel))
                        }
                    },
                    onDismissRequest = { showConfirmDialog = false },
                )
            }
            // Label precedence mirrors the click routing below: a downgrade shows the switch
            // label, a pending downgrade shows its starting date, and otherwise the plan's own CTA
            // label is used.
            val label = when (offer) {
                is YearlyUpsellOffer -> when {
                    isDowngrade -> offer.details.switchLabel
                    downgradeInfo != null -> stringResource(
                        R.string.subscription_plan_pending_downgrade_starting_date,
                        downgradeInfo.startingDate,
                    )

                    else -> planItem.ctaLabel
                }
            }
            // Routing is checked in order. A downgrade opens the confirmation dialog, a pending
            // downgrade opens the downgrade info dialog, and a monthly plan with an alternatePlan
            // opens the yearly upsell. Anything else becomes pendingPlan directly. Example: a
            // monthly plan that is not a downgrade, with no pending downgrade and an
            // alternatePlan, shows the upsell first.
            val onCtaClick: () -> Unit = {
                when {
                    isDowngrade -> {
                        showConfirmDialog = true
                    }

                    downgradeInfo != null -> {
                        showDowngradeDialog = true
                    }

                    alternatePlan != null && item.billingPeriod == BillingPeriod.MONTHLY -> {
                        showYearlyUpsell = true
                    }

                    else -> {
                        pendingPlan = planItem
                    }
                }
            }
            // The highlighted style is used only for a plain purchase. Downgrades and plans with a
            // pending downgrade get the regular PrimaryButton, which calls the same routing.
            if (!isDowngrade && downgradeInfo == null) {
                HighlightedButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.typography.label.medium),
                    colors = PrimaryButtonColors,
                    onClick = onCtaClick,
                ) {
                    Text(label)
                }
            } else {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    size = ButtonSize(4, 8, null, 6, 20, 32, AppTheme.typography.label.medium),
                    colors = PrimaryButtonColors,
                    onClick = { onCtaClick() },
                ) {
                    Text(label)
                }
            }
        }
    }
}

/**
 * The dialog title comes from the resource id, and the body stacks the plan title above the upsell
 * message. OK calls onPrimary, Cancel calls onSecondary, and a back press or outside tap calls
 * onDismiss.
 */
@Composable
fun showYearlyUpsellDialog(
    titleResId: Int,
    title: String,
    message: String,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit,
) {
    AppAlertDialog(
        icon = R.drawable.ic_discount,
        title = { Text(stringResource(titleResId)) },
        text = {
            Column {
                Text(title)
                Text(message)
            }
        },
        confirmButton = {
            TextButton(onClick = onPrimary) {
                Text(stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onSecondary) {
                Text(stringResource(android.R.string.cancel))
            }
        },
        onDismissRequest = onDismiss,
    )
}
