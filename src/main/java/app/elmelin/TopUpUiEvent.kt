/*
 * The user actions the token top-up screen sends to TopUpViewModel.onEvent, under the names the
 * screen uses. Each one stands for one of the view model's own TopUpEvent actions, which
 * toTopUpEvent gives, so the view model's single handler does the work.
 */
package app.elmelin

import android.app.Activity
import app.billing.state.TokenTier
import app.topup.TopUpItem

/**
 * A user action on the top-up screen; [toTopUpEvent] names the view-model action it stands for.
 */
sealed interface TopUpUiEvent {

    /** The action of TopUpViewModel.onTopUpEvent that this screen action stands for. */
    fun toTopUpEvent(): TopUpEvent

    /** Back arrow, system back or the blocking dialog's button: leaves the screen. */
    data object BackClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = Close.INSTANCE
    }

    /** The screen came to the front again: the token packages are asked for again. */
    data object ScreenResumed : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = NavigationRoute
    }

    /** The error message was dismissed. */
    data object ErrorDismissed : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = DismissError
    }

    /** "Upgrade plan" under the packages: opens the subscription paywall. */
    data object UpgradePlanClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = SubscribeClicked
    }

    /** "Manage" on the auto top-up card: opens the auto top-up page. */
    data object ManageElmeLinClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = InfoClicked
    }

    /** A package row was tapped; the view model selects it by its id. */
    data class ItemSelected(val item: TopUpItem) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = app.elmelin.ItemSelected(item.id)
    }

    /** The auto top-up switch was turned to [enabled]. */
    data class ElmeLinToggled(val enabled: Boolean) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = app.elmelin.ElmeLinToggled(enabled)
    }

    /** A token tier was chosen as the auto top-up threshold. */
    data class ThresholdSelected(val threshold: TokenTier) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = ElmeLinThresholdSelected(threshold)
    }

    /** "Buy" was pressed; [activity] hosts the store's purchase sheet. */
    data class PurchaseClicked(val activity: Activity?) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = app.elmelin.PurchaseClicked(activity)
    }

    // The names the elmelin top-up screen (TopUpScreenKt) gives the same actions.

    /** The screen was first shown: the token packages are asked for. */
    data object ScreenShown : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = NavigationRoute
    }

    /** The loading view's retry button: the token packages are asked for again. */
    data object RetryClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = NavigationRoute
    }

    /** Back arrow, system back or the blocking dialog's button: leaves the screen. */
    data object CloseClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = Close.INSTANCE
    }

    /** The snackbar's message was dismissed. */
    data object SnackbarDismissed : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = DismissError
    }

    /** "Upgrade plan" under the packages: opens the subscription paywall. */
    data object UpgradeClicked : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = SubscribeClicked
    }

    /** The close button of the active auto top-up card: opens the auto top-up page. */
    data object DismissElmeLinActive : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = InfoClicked
    }

    /** A package row was tapped; the view model selects it by its id. */
    data class TopUpSelected(val item: app.elmelin.TopUpItem) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = app.elmelin.ItemSelected(item.id)
    }

    /** "Buy" was pressed; [activity] hosts the store's purchase sheet. */
    data class BuyClicked(val activity: Activity?) : TopUpUiEvent {
        override fun toTopUpEvent(): TopUpEvent = app.elmelin.PurchaseClicked(activity)
    }
}
