/*
 * The actions the subscription screen (SubscriptionViewsKt) sends to SubscriptionViewModel's
 * onEvent: leaving the screen, back, the FAQ link, the monthly/yearly switch, the error snackbar,
 * and the manage-subscription button and dialog. The view model hands each one to the handling of
 * its own SubscriptionEvent.
 */
package app.subscription

import android.app.Activity

/** An action on the subscription screen. */
sealed interface SubscriptionUiEvent {
    /** The screen left the composition. */
    data object ScreenClosed : SubscriptionUiEvent

    /** The system back button was pressed. */
    data object BackPressed : SubscriptionUiEvent

    /** The top bar's back action was tapped. */
    data object NavigateBack : SubscriptionUiEvent

    /** The error dialog was dismissed. */
    data object ErrorDismissed : SubscriptionUiEvent

    /** The FAQ row was tapped. */
    data object FaqClicked : SubscriptionUiEvent

    /** The monthly/yearly switch was set to [frequency]. */
    data class FrequencySelected(val frequency: PlanFrequency) : SubscriptionUiEvent

    /** The pending-downgrade notice's button was tapped. */
    data object DowngradePendingClicked : SubscriptionUiEvent

    /** The current plan's manage button was tapped. */
    data object ManageSubscriptionClicked : SubscriptionUiEvent

    /** The manage-subscription dialog showing [dialog] was confirmed. */
    data class ManageSubscriptionConfirmed(val dialog: ManageSubscriptionDialogState?) : SubscriptionUiEvent

    /** The manage-subscription dialog was dismissed. */
    data object ManageDialogDismissed : SubscriptionUiEvent

    /** The card button of [plan] was tapped, in [activity] (the one the store's purchase flow opens over). */
    data class PlanClicked(val plan: PlanOption, val activity: Activity?) : SubscriptionUiEvent

    /** A blocking dialog's second button was tapped; [link] is the page it opens, or null for none. */
    data class DialogLinkClicked(val link: String?) : SubscriptionUiEvent
}

/** How often the plans shown on the subscription screen bill: the monthly/yearly switch's value. */
enum class PlanFrequency {
    /** Monthly plans. */
    MONTHLY,

    /** Yearly plans. */
    YEARLY,
}
