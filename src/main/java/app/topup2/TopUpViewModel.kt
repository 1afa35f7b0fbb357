/*
 * Keeps the top-up screen state in a saved-state holder, which starts as Loading wrapping a
 * default Content. On creation it asks the billing manager to load token packages. onEvent turns
 * each TopUpAction into a navigation effect, a copy of the content state, or a billing call.
 * Billing failures are mapped to a snackbar state and written back into the content. launchElmeLin
 * and handlePurchaseTopUp look up the selected package in the billing manager's purchases flow and
 * send setup or purchase analytics events.
 */
package app.topup2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.adapters.TaggedWrapper
import analytics2.AnalyticsTracker
import app.billing.topup.PurchaseStage
import app.billing.topup.PurchaseTokenTopUpPaymentEvent
import app.billing.topup.SetupStage
import app.billing.topup.SetupTokenTopUpEvent
import app.billing3.BillingManager
import app.channels.Channel2
import app.config.ConfigFieldsProvider
import app.coroutines.launchWithErrorHandler
import app.error2.FailureException
import app.errormapping.errorToSnackbarState
import app.errors.AuthErrorReporter
import app.failure.AppError
import app.nav.BaseNavigationViewModel
import app.navigation4.PaywallEntryPoint
import app.navigation4.TopUpRoute
import app.review.InAppReviewLauncher
import app.services.ServiceHolder
import app.state3.SavedStateFlowHolder
import app.ui4.MMVideoFieldNormalizer
import app.model2.ConnectionState
import app.model2.UserDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

@HiltViewModel
class TopUpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val playBillingManager: BillingManager,
    private val billingFlow: ConnectionState,
    private val uiEventSink: TaggedWrapper,
    private val exceptionLogger: AuthErrorReporter,
    private val analyticsTracker: AnalyticsTracker,
    private val configProvider: Channel2,
    private val packageRepository: MMVideoFieldNormalizer,
    private val buildConfigFields: InAppReviewLauncher,
    private val coroutineScopeProvider: ServiceHolder,
    buildConfigFieldsProvider: ConfigFieldsProvider,
) : BaseNavigationViewModel() {

    /**
     * Matches the route's source against PaywallEntryPoint values without regard to letter case.
     * The result is null when the route has no source or no value matches.
     */
    private val entryPoint: PaywallEntryPoint? =
        savedStateHandle.toRoute<TopUpRoute>().source
            ?.let { source -> PaywallEntryPoint.entries.find { it.value.lowercase() == source.lowercase() } }

    /**
     * State is stored in the SavedStateHandle under this key, with Loading around a default
     * Content as the initial value.
     */
    private val uiState = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "top-up-ui-state",
        TopUpUiState.Loading(
            TopUpUiState.Content(),
        ),
    )
    override fun initialState() = uiState

    init {
        // Package loading starts as soon as the view model is created. Any failure is shown as an
        // error snackbar.
        launchWithErrorHandler(
            block = { playBillingManager.loadTokenPackages(buildConfigFieldsProvider) },
            onError = { showErrorSnackbar(it) },
        )
    }

    fun onEvent(event: TopUpAction) {
        // This is null whenever the state is not Content, for example while Loading. The
        // content-editing actions below then do nothing.
        val content = uiState.getCurrentValue() as? TopUpUiState.Content
        when (event) {
            TopUpAction.BackPressed -> navigate(TopUpEffect.Close)
            TopUpAction.ScreenResumed -> refreshPackages()
            TopUpAction.SnackbarDismissed -> if (content != null) {
                uiState.setValue(content.copy(snackbarState = null))
            }

            is TopUpAction.ItemSelected -> if (content != null) {
                // If no item in topUpItems has the id, the selection is still stored but
                // selectedPaymentInformation becomes null. Any earlier selection error is cleared.
                uiState.update<TopUpUiState.Content> { state ->
                    val selectedItem = state.topUpItems.find { it.id == event.itemId }
                    state.copy(
                        selectedItemId = event.itemId,
                        selectedPaymentInformation = selectedItem?.let {
                            PaymentInformation(it.tokenName, it.cost)
                        },
                        showSelectionError = false,
                    )
                }
            }

            TopUpAction.SubscriptionClicked -> navigate(TopUpEffect.OpenSubscription)

            is TopUpAction.ElmeLinToggled -> {
                // The `== true` check treats "no item selected" the same as "item without ElmeLin
                // support", so the toggle is ignored in both cases.
                if (content != null && content.getSelectedItem()?.supportsElmeLin == true) {
                    uiState.update<TopUpUiState> {
                        it.contentState().copy(isElmeLinEnabled = event.enabled)
                    }
                }
            }

            is TopUpAction.ElmeLinThresholdSelected -> {
                // Choosing a threshold also requires isElmeLinAvailable, which the toggle action
                // does not check.
                if (content != null &&
                    content.getSelectedItem()?.supportsElmeLin == true &&
                    content.isElmeLinAvailable
                ) {
                    uiState.update<TopUpUiState> {
                        it.contentState().copy(selectedElmeLinThreshold = event.threshold)
                    }
                }
            }

            // The product id is null when there is no content or no active plan.
            TopUpAction.ManageClicked -> navigate(TopUpEffect.ManageElmeLin(content?.activeElmeLinPlan?.productId))

            is TopUpAction.PurchaseRequested -> {
                // A purchase needs a selected item. A missing activity is only logged, and no
                // purchase is started.
                if (content != null && content.selectedItemId != null) {
                    val activity = event.activity
                    if (activity == null) {
                        exceptionLogger.log(FailureException("No activity provided for purchase"))
                    } else {
                        // On failure, the snackbar is written onto the content captured when this
                        // action arrived.
                        launchWithErrorHandler(
                            block = { playBillingManager.purchaseTokenPackage(activity, content) },
                            onError = {
                                uiState.setValue(content.copy(snackbarState = errorToSnackbarState(it)))
                            },
                        )
                    }
                } else if (content != null) {
                    // This flag stays set until the next ItemSelected clears it.
                    uiState.update<TopUpUiState.Content> { it.copy(showSelectionError = true) }
                }
            }
        }
    }

    /**
     * This is called on every ScreenResumed. Failures go to the same snackbar path as the initial
     * load.
     */
    fun refreshPackages() {
        launchWithErrorHandler(
            block = { playBillingManager.refreshTokenPackages() },
            onError = { showErrorSnackbar(it) },
        )
    }

    private fun showErrorSnackbar(error: AppError) {
        val snackbarState = errorToSnackbarState(error)
        // Whatever the current state is, it is replaced by its contentState() with the new
        // snackbar set.
        uiState.setValue(uiState.getCurrentValue().contentState().copy(snackbarState = snackbarState))
    }

    private suspend fun launchElmeLin(
        userInfo: UserDetails,
        stage: PurchaseStage,
    ) {
        val state = uiState.getCurrentValue().contentState()
        // Without a chosen threshold, the event is not tracked; the missing threshold is logged
        // together with the stage.
        val thresholdSelected = state.selectedElmeLinThreshold ?: run {
            exceptionLogger.log(FailureException("No Auto Top-Up threshold selected when tracking $stage"))
            return
        }

        // This suspends until the purchases flow emits a non-empty list, then looks for the
        // selected id in that list.
        val selectedProduct = playBillingManager.tokenPackagePurchasesFlow.first { it.isNotEmpty() }
            .find { it.getId() == state.selectedItemId }
        if (selectedProduct == null) {
            exceptionLogger.log(FailureException("Selected token package not found for ID: ${state.selectedItemId}"))
            return
        }

        // A missing subscription type is reported as "unknown".
        analyticsTracker.trackEvent(
            SetupTokenTopUpEvent(
                stage,
                selectedProduct,
                thresholdSelected.tokens,
                userInfo.subscriptionType?.name ?: "unknown",
                userInfo.email,
                userInfo.subscriptionPlan,
                userInfo.subscriptionPlanBillingCycle,
            )
        )
    }

    private fun handlePurchaseTopUp(userInfo: UserDetails, setupStage: SetupStage) {
        val state = uiState.getCurrentValue().contentState()

        // Unlike launchElmeLin, this reads the flow's current value without waiting. An empty list
        // at that moment is logged as "not found".
        val selectedProduct = playBillingManager.tokenPackagePurchasesFlow.value
            .find { it.getId() == state.selectedItemId }
        if (selectedProduct == null) {
            exceptionLogger.log(FailureException("Selected token package not found for ID: ${state.selectedItemId}"))
            return
        }

        val userSubscription = userInfo.subscriptionType?.name ?: "unknown"

        // The threshold token count is optional here and is null when no threshold was selected.
        analyticsTracker.trackEvent(
            PurchaseTokenTopUpPaymentEvent(
                setupStage,
                selectedProduct,
                userSubscription,
                userInfo.email,
                userInfo.subscriptionPlan,
                userInfo.subscriptionPlanBillingCycle,
                state.selectedElmeLinThreshold?.tokens,
            )
        )
    }
}
