/*
 * Drives the delete-account page by turning page events into new states and navigation. The first
 * state is built from the navigation route and kept in a saved-state holder under a fixed key.
 * Confirming deletion switches to the loading state and launches a coroutine that collects the
 * account-deleted events. If that collection throws, the error is logged and the earlier content
 * comes back.
 */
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
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class DeleteAccountViewModel(
    val accountRepository: AuthManager,
    val sourceRepository: PlanRepository,
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    override val startDestination = run {
        val route by lazy { savedStateHandle.toRoute<DeleteAccount>() }
        val subscriptionSource = route.subscriptionSource
        val initialState = ContentState(
            subscriptionSource = if (subscriptionSource.isNullOrEmpty()) {
                // A null or empty source means no subscription.
                Unsubscribed
            } else {
                // The three known names map to fixed options. Any other non-empty name, such as
                // "X", is kept as is inside FutureValueOption.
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
        // The key names where the state lives in savedStateHandle, and initialState is where it
        // starts.
        SavedStateFlowHolder<DeleteAccountState>(savedStateHandle, viewModelScope, "delete-account-ui-state", initialState)
    }

    /** The page's state for the screen: its content, or the content under a loading overlay. */
    val state: StateFlow<DeleteAccountState> = startDestination.buildFlow()

    /**
     * Handles what the page reports: leaving closes it; the delete button asks for confirmation;
     * confirming hides the dialog, shows the loading state and deletes the account (on success
     * [collectSourceAndSignOut] signs out and goes home; on failure the page shows its content
     * again); dismissing the dialog or the snackbar's message clears it.
     */
    fun onEvent(event: DeleteAccountUiEvent) {
        // Every event works from the content, even while loading. So a dismiss that arrives during
        // loading replaces the loading state with plain content.
        val content = when (val current = startDestination.value) {
            is ContentState -> current
            is LoadingState -> current.content
        }
        when (event) {
            DeleteAccountUiEvent.Exit -> navigate(CloseDestination)
            DeleteAccountUiEvent.DeleteAccount ->
                startDestination.update(content.copy(showConfirmationDialog = true))
            DeleteAccountUiEvent.DismissConfirmation ->
                startDestination.update(content.copy(showConfirmationDialog = false))
            DeleteAccountUiEvent.DismissMessage ->
                startDestination.update(content.copy(snackbarState = null))
            DeleteAccountUiEvent.ConfirmDeletion -> {
                // Kept so that a failure restores exactly this content, with the dialog closed.
                val shown = content.copy(showConfirmationDialog = false)
                startDestination.update(LoadingState(shown))
                viewModelScope.launch {
                    try {
                        // Runs the collecting block in this coroutine and suspends until the event
                        // flow ends or throws.
                        collectSourceAndSignOut().invoke(this)
                    } catch (e: CancellationException) {
                        // CancellationException is an Exception, so without this rethrow,
                        // cancelling viewModelScope would be logged as a failed deletion and the
                        // content restored.
                        throw e
                    } catch (e: Exception) {
                        Timber.e(e, "Account deletion failed")
                        startDestination.update(shown)
                    }
                }
            }
        }
    }

}
