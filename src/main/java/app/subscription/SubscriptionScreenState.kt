/*
 * The subscription screen's state as SubscriptionViewsKt draws it: a loading state or a loaded
 * state with the plans of each billing period, the chosen period, the yearly offer, the current
 * plan, the pending downgrade, the account's tokens and the manage dialog. SubscriptionViewModel
 * builds it from its own held state (Content or Loading) with toSubscriptionUiState.
 */
package app.subscription

import ai.leonardo.style.PlanResolver
import app.billing.BillingPeriod
import app.billing.state.PlanItem as PurchaseItem
import app.common.AccountInfo
import app.designsystem.state.SnackbarState
import app.plans.PlanAllowance
import app.tokens.ui.UiText
import ai.leonardo.leonardo.R
import app.subscription3.AccountType
import app.tokens.ui.Resource

/** What the subscription screen shows; both forms carry the error its error dialog shows. */
sealed interface SubscriptionUiState {
    /** The error to show in the error dialog, or null when there is none. */
    val errorState: SnackbarState?
}

/**
 * The screen while the plans load.
 *
 * @property isBetaBuild true when subscriptions can't be managed here and the screen shows its
 *   "unavailable" dialog instead (the view model's Loading.showUnavailable).
 */
data class SubscriptionLoadingState(
    val isBetaBuild: Boolean,
    override val errorState: SnackbarState?,
) : SubscriptionUiState

/**
 * The loaded screen.
 *
 * @property monthlyPlans the monthly plans' cards, in the view model's order.
 * @property yearlyPlans the yearly plans' cards.
 * @property frequency the billing period whose plans the pager shows.
 * @property selected the plan the pager opens on (the view model's plan to scroll to).
 * @property subscription the user's current plan.
 * @property account the account's token balance.
 * @property pendingDowngrade the downgrade waiting to start, or null.
 * @property promotion the yearly offer shown on the monthly/yearly switch.
 * @property manageDialog the manage-subscription dialog to show, or null.
 * @property blockingDialog the dialog that keeps the user from buying here (a subscription managed
 *   outside Google Play, or one bought with another account), or null.
 */
data class SubscriptionContentState(
    val monthlyPlans: List<PlanOption>,
    val yearlyPlans: List<PlanOption>,
    val frequency: PlanFrequency,
    val selected: PlanOption,
    val subscription: CurrentSubscription,
    val account: AccountInfo,
    val pendingDowngrade: PendingDowngrade?,
    val promotion: YearlyPromotion?,
    val manageDialog: ManageSubscriptionDialogState?,
    override val errorState: SnackbarState?,
    val blockingDialog: BlockingDialogState? = null,
) : SubscriptionUiState

/**
 * One plan card of the pager.
 *
 * @property plan the store plan the card buys.
 * @property title the plan's title.
 * @property price the plan's price.
 * @property billingPeriod the price's period label.
 * @property buttonText the card button's label.
 */
data class PlanOption(
    val plan: PurchaseItem,
    val title: UiText,
    val price: UiText,
    val billingPeriod: UiText,
    val buttonText: UiText,
)

/** The user's current plan; [allowance] is its tier. */
data class CurrentSubscription(val allowance: PlanAllowance)

/**
 * A plan named in the downgrade notice or the manage dialog.
 *
 * @property frequency how often it bills.
 * @property allowance its tier.
 */
data class PlanSummary(val frequency: BillingPeriod, val allowance: PlanAllowance)

/**
 * A downgrade that starts at the end of the current period.
 *
 * @property plan the plan it moves to.
 * @property dateFormat the start date's text as the view model formatted it; the screen passes it
 *   through String.format with the shared date pattern.
 * @property dismissed whether the user hid the notice; the view model keeps no such flag, so it is
 *   always false.
 */
data class PendingDowngrade(
    val plan: PlanSummary,
    val dateFormat: String,
    val dismissed: Boolean = false,
)

/** The yearly plans' offer; [offer] holds its discount. */
data class YearlyPromotion(val offer: PromotionOffer)

/** An offer's discount, in percent off the monthly price over a year. */
data class PromotionOffer(val discountPercent: Int)

/** The manage-subscription dialog's state under the name the screen's dialog takes it by. */
typealias ManageDialogState = ManageSubscriptionDialogState

/** The plan the manage dialog names: the current plan's period and tier (found by its name). */
val ManageSubscriptionDialogState.plan: PlanSummary
    get() = PlanSummary(
        BillingPeriod.valueOf(currentPlan.billingPeriod.name),
        PlanResolver.forPlanName(currentPlan.retryPolicy.name),
    )

/** The rollover tokens the user loses by changing plan, which the manage dialog names. */
val ManageSubscriptionDialogState.rolloverTokens: Int
    get() = rolloverTokensLost

/** A plan state of the view model as a card of the screen. */
internal fun app.subscription3.SubscriptionPlanState.toPlanOption(): PlanOption =
    PlanOption(plan, planTitle, price, billingPeriod, defaultPlanButton)

/**
 * The screen's state for the view model's held state: Content gives the loaded form, Loading the
 * loading form (its held content, if any, is drawn once it becomes Content).
 */
internal fun toSubscriptionUiState(state: Any?): SubscriptionUiState = when (state) {
    is Content -> SubscriptionContentState(
        monthlyPlans = state.monthlyPlans.map { it.toPlanOption() },
        yearlyPlans = state.yearlyPlans.map { it.toPlanOption() },
        frequency = PlanFrequency.valueOf(state.billingPeriodView.name),
        selected = state.planToScrollTo.toPlanOption(),
        subscription = CurrentSubscription(state.tokenInfoState.plan),
        account = AccountInfo(
            isUnlimited = state.tokenInfoState.canUseRelaxedQueue,
            subscriptionTokens = state.tokenInfoState.fastTokens,
            rolloverTokens = state.tokenInfoState.rolloverTokens,
            topUpTokens = state.tokenInfoState.topUpTokens,
        ),
        pendingDowngrade = state.downgradePendingState?.let {
            PendingDowngrade(
                PlanSummary(BillingPeriod.valueOf(it.toPlan.billingPeriod.name), PlanResolver.forPlanName(it.toPlan.retryPolicy.name)),
                it.startingDate,
            )
        },
        promotion = YearlyPromotion(PromotionOffer(state.planVariation.details.universalYearlyDiscount)),
        manageDialog = state.manageSubscriptionDialogState,
        errorState = state.snackbarState,
        blockingDialog = blockingDialogOf(state),
    )
    is Loading -> SubscriptionLoadingState(state.showUnavailable, state.snackbarState)
    else -> SubscriptionLoadingState(isBetaBuild = false, errorState = null)
}

/**
 * The blocking dialog the held content calls for: the managed-elsewhere dialog wins over an account
 * mismatch, and with neither there is none.
 */
internal fun blockingDialogOf(state: Content): BlockingDialogState? {
    val nonGoogle = state.nonGoogleSubscriptionDialogState
    if (nonGoogle != null) {
        return BlockingDialogState(
            nonGoogle.title,
            nonGoogle.description,
            nonGoogle.dismissButtonState?.text,
            nonGoogle.dismissButtonState?.link,
        )
    }
    return when (state.accountMismatchState) {
        AccountType.DIFFERENT_GOOGLE_ACCOUNT -> BlockingDialogState(
            Resource(R.string.subscription_mismatch_google_title, emptyList()),
            Resource(R.string.subscription_mismatch_google_message, emptyList()),
        )
        AccountType.DIFFERENT_LEO_ACCOUNT -> BlockingDialogState(
            Resource(R.string.subscription_mismatch_leo_title, emptyList()),
            Resource(R.string.subscription_mismatch_leo_message, emptyList()),
        )
        null -> null
    }
}
