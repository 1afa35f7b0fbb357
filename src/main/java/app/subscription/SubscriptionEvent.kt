/*
 * The events the subscription screen sends to SubscriptionViewModel.onEvent: screen tracking,
 * back and finish, links, plan actions, the manage-subscription dialog, the snackbar, the billing
 * period switch and top-up. Singleton events are compared by equality, the others by type.
 */
package app.subscription

import android.app.Activity
import app.billing.state.PlanDetails as PurchaseDetails
import app.subscription3.BillingPeriod
import app.subscription3.SubscriptionPlanState

/** An event of the subscription screen. */
sealed interface SubscriptionEvent

/** The subscription settings were opened: tracked as a subscription screen view. */
data object OpenSubscriptionSettings : SubscriptionEvent

/** The upgrade screen was opened: tracked as a screen view that clears the previous screen. */
data object OpenUpgrade : SubscriptionEvent

/** The back button was pressed: the screen closes. */
data object NavigateBack : SubscriptionEvent

/** The screen is done: it closes. */
data object Finish : SubscriptionEvent

/** A link was clicked; a null [link] is ignored. */
data class OpenLinkEvent(val link: String?) : SubscriptionEvent

/**
 * The action button of a plan [option] was clicked: a free plan opens the generate screen, a paid
 * plan starts a purchase from [activity] when there is one.
 */
internal data class ActionClicked(val option: SubscriptionPlanState, val activity: Activity?) : SubscriptionEvent

/** "Manage subscription" was clicked for the paid [plan], or for all subscriptions when null. */
data class ManageSubscriptionClicked(val plan: PurchaseDetails?) : SubscriptionEvent

/** The manage-subscription dialog was confirmed: the store's settings open for [plan]. */
data class ContinueWith(val plan: PurchaseDetails?) : SubscriptionEvent

/** The manage-subscription dialog was dismissed. */
data object DismissManageSubscriptionDialog : SubscriptionEvent

/** The snackbar was dismissed. */
data object DismissSnackbar : SubscriptionEvent

/** The store's subscription settings were asked for from the screen. */
data object OnOpenPlayBilling : SubscriptionEvent

/** The billing [period] shown by the plan switcher was chosen. */
data class SelectBillingPeriod(val period: BillingPeriod) : SubscriptionEvent

/** Top-up was clicked: the token top-up opens. */
data object OnTopUpClicked : SubscriptionEvent
