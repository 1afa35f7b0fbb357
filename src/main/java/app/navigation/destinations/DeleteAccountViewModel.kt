package app.navigation.destinations

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import analytics.AnalyticsTracker
import app.coroutines2.ViewModelStateHolder as SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.navigation2.DeleteAccount
import app.payment.ApplePayOption
import app.payment.FutureValueOption
import app.payment.GooglePayOption
import app.billing2.AppConfig as PlanRepository
import app.payment.StripeOption
import app.payment.Unsubscribed
import app.core2.AuthInterceptor as AuthManager

internal class DeleteAccountViewModel(
    val accountRepository: AuthManager,
    val sourceRepository: PlanRepository,
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    override val startDestination = run {
        val route by lazy { savedStateHandle.toRoute<DeleteAccount>() }
        val subscriptionSource = route.subscriptionSource
        // The screen starts with no dialog and no snackbar.
        val initialState = ContentState(
            subscriptionSource = if (subscriptionSource.isNullOrEmpty()) {
                Unsubscribed
            } else {
                // Matching is exact and case-sensitive: "apple" becomes
                // FutureValueOption("apple").
                when (subscriptionSource) {
                    "APPLE" -> ApplePayOption
                    "STRIPE" -> StripeOption
                    "GOOGLE" -> GooglePayOption
                    else -> FutureValueOption(subscriptionSource)
                }
            }, canManageSubscription = route.canManageSubscription,
            showConfirmationDialog = false,
            snackbarState = null
        )
        // State lives in savedStateHandle under this key, seeded with initialState.
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "delete-account-ui-state", initialState)
    }

}
