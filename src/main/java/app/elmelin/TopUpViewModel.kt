/*
 * Runs a token top-up screen. It reads an optional entry source from the navigation route and
 * keeps screen state in a saved-state holder that starts as Loading wrapping an empty Content.
 * Billing initialization starts at construction. User actions arrive through onTopUpEvent, which
 * sends a navigation event, starts a billing call through launchSafely, or rewrites Content
 * through the compare-and-set helper applyStateUpdate. Billing failures go to showError, which
 * puts an error snackbar into the current content. The analytics helpers find the selected package by
 * selectedItemId in the billing repository's product flow before tracking.
 */
// The token packages are internal to the app module; the tree check compiles this file apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.elmelin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.billing.topup.SetupTokenTopUpEvent as ElmeLinEvent
import app.billing.topup.SetupStage as ElmeLinSubject
import app.billing.topup.PurchaseTokenTopUpPaymentEvent as PackageSelectedEvent
import app.billing.topup.PurchaseStage as PackageSelectedSubject
import app.analytics.events2.PurchaseRevenueEvent
import app.analytics5.PurchaseAction as PurchaseType
import app.billing2.AppConfig
import app.billing2.UserDetails
import app.billing3.BillingRepository
import adapters.ClientAdapter as WebSocketConnectionPool
import app.coroutines.launchWithErrorHandler as launchSafely
import app.coroutines2.ViewModelStateHolder
import app.di.BuildConfigFieldsProvider
import app.domain.InAppReviewLauncher
import app.error2.AppException as AppError
import app.flags.FeatureFlagRepository
import app.flags.AutoTopUpsEnabled
import interop.ExceptionLogger
import app.navigation.NavigationViewModel
import app.navigation.ContainerState as WrappedUiState
import app.navigation2.PaywallEntryPoint
import app.navigation2.PaywallSource
import app.navigation2.TopUp as TopUpRoute
import androidx.navigation.toRoute
import app.errors2.TopUpError
import iocoroutine.ApplicationIoHolder as TTSEngineManager
import app.core2.errorToSnackbar
import app.analytics.revenue.createPurchaseRevenueEvent
import app.billing3.TopUpGoods
import app.interop.log
import app.navigation.EventListener
import io.sentry.internal.debugmeta.DebugMetaLoader as c_2
import kotlinx.coroutines.flow.first
import app.coroutines.launchSuspend
import app.purchase.GraphqlClientHolder
import app.purchase.PurchaseTokenProcessor
import app.elmelin.ElmeLinThresholdSelected as ThresholdSelected

class TopUpViewModel(
    savedStateHandle: SavedStateHandle,
    internal val playBillingManager: BillingRepository,
    private val appConfig: AppConfig,
    private val connectionPool: WebSocketConnectionPool,
    internal val exceptionLogger: ExceptionLogger,
    private val analyticsTracker: AnalyticsTracker,
    internal val tokenRepository: TTSEngineManager,
    private val debugMetaProvider: c_2,
    internal val experimentFlags: InAppReviewLauncher,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    buildConfigFieldsProvider: BuildConfigFieldsProvider,
) : NavigationViewModel() {
    /**
     * Matches the route's source against PaywallEntryPoint values while ignoring case, so a source
     * of "Settings" would match a value of "settings". It is null when the route has no source or
     * no entry matches.
     */
    private val initialPackage =
        savedStateHandle.toRoute(TopUpRoute::class, emptyMap()).source?.let { target ->
            PaywallEntryPoint.entries.firstOrNull {
                it.value.lowercase() == target.lowercase()
            }
        }

    /**
     * Starts as Loading around a default Content, so the content fields already exist before any
     * packages arrive. startDestination exposes this same holder.
     */
    val uiStateHolder = ViewModelStateHolder<TopUpState>(
        savedStateHandle,
        viewModelScope,
        "top-up-ui-state",
        Loading(Content()),
    )

    override val startDestination: ViewModelStateHolder<*> get() = uiStateHolder

    /**
     * Billing is initialized once per view model instance. A failure becomes an error snackbar
     * instead of escaping the constructor.
     */
    init {
        launchSafely(
            { playBillingManager.initialize(buildConfigFieldsProvider) },
            { error -> showError(error) },
        )
        // The billing collections, as the other version (app.topup's TopUpCollectLambda) starts
        // them: Auto Top-Up sign-up tokens (0), the in-purchase-flow flag wrapping the state in
        // Loading while Play's sheet is open (1), token package purchase tokens (2) and, after
        // connecting, the token packages as the screen's top-up rows (3).
        for (kind in 0..3) {
            launchSuspend { ElmeLinCollectJob(kind, this@TopUpViewModel).run() }
        }
        launchSafely(
            { checkElmeLin() },
            { error -> exceptionLogger.log(TopUpError("Error checking Auto Top-Up availability: ${error.message}", error)) },
        )
    }

    /** The signed-in user's details, read once a purchase is processed. */
    internal val purchaseHandler: AppConfig get() = appConfig

    /** Processes the purchase tokens Play returns, over the GraphQL client holder the graph gives. */
    internal val dispatcher: PurchaseTokenProcessor
        get() = PurchaseTokenProcessor(connectionPool.holder as GraphqlClientHolder)

    /** Hands a navigation event of this screen (closing it after a purchase) to the navigation host. */
    internal fun performNavigation(event: EventListener) = navigate(event)

    /** Shows a purchase that could not be processed as an error snackbar. */
    internal fun handlePurchaseFailure(error: AppError) = showError(error)

    /** The screen's state: Loading around Content until the packages arrive, then Content. */
    val uiState get() = uiStateHolder.stateFlow

    /** The same state, under the name the top-up screen (topUpScreen) reads it by. */
    val currentState get() = uiStateHolder.stateFlow

    /** Takes a screen action and hands the view-model action it stands for to onTopUpEvent. */
    fun onEvent(event: TopUpUiEvent) = onTopUpEvent(event.toTopUpEvent())

    /** Hands a navigation event of this screen to the navigation host. */
    private fun sendEvent(event: EventListener) = navigate(event)

    fun onTopUpEvent(event: TopUpEvent) {
        // This is null whenever the holder holds anything but a plain Content, for example the
        // initial Loading wrapper. In that case the selection, dismiss, toggle and threshold
        // branches do nothing.
        val currentState = uiStateHolder.currentValue as? Content

        when (event) {
            is Close -> sendEvent(NavClose)
            is ItemSelected -> {
                currentState?.let {
                    // If the id is not in state.topUpItems, selectedItemId is still set but
                    // paymentInformation becomes null. Any earlier "select a package" prompt is
                    // cleared.
                    applyStateUpdate<Content> { state ->
                        val item = state.topUpItems.firstOrNull { it.id == event.itemId }
                        state.copy(
                            selectedItemId = event.itemId,
                            paymentInformation = item?.let { PaymentInformation(it.tokenName, it.cost) },
                            showSelectionError = false,
                        )
                    }
                }
            }

            NavigationRoute -> loadPackages()

            DismissError -> {
                // This writes directly with update instead of the retry loop, so it replaces
                // whatever value it read.
                currentState?.let { state ->
                    uiStateHolder.update(state.copy(snackbarState = null))
                }
            }

            SubscribeClicked -> sendEvent(NavPaywall(PaywallSource.TopUp))

            is ElmeLinToggled -> {
                if (currentState != null) {
                    val selectedItem = currentState.findSelectedItem()
                    // The toggle is ignored unless the selected item supports auto top-up. The
                    // lambda returns the content copy, so any wrapper around the content is
                    // dropped.
                    if (selectedItem != null && selectedItem.supportsElmeLin) {
                        applyStateUpdate<TopUpState> { it.content.copy(elmeLinEnabled = event.enabled) }
                    }
                }
            }

            is ThresholdSelected -> {
                if (currentState != null) {
                    val selectedItem = currentState.findSelectedItem()
                    // The threshold changes only while auto top-up is enabled. If auto top-up is
                    // turned off, the previously stored threshold is kept.
                    if (selectedItem != null && selectedItem.supportsElmeLin && currentState.elmeLinEnabled) {
                        applyStateUpdate<TopUpState> { it.content.copy(elmeLinThreshold = event.threshold) }
                    }
                }
            }

            // The product id is null when there is no plain Content or no active auto top-up plan.
            InfoClicked -> sendEvent(NavManageElmeLin(currentState?.activeElmeLinPlan?.productId))

            is PurchaseClicked -> {
                val selectedItemId = currentState?.selectedItemId
                if (selectedItemId != null) {
                    val activity = event.activity
                    // A purchase without an activity is logged and abandoned, and it does not show
                    // the selection prompt.
                    if (activity == null) {
                        exceptionLogger.log(TopUpError("No activity provided for purchase", null))
                        return
                    }
                    launchSafely(
                        {
                            // The signed-in user's id as it stands (none while signed out or loading).
                            playBillingManager.purchase(activity, selectedItemId, appConfig.userDetailsFlow().first()?.id.orEmpty())
                            // This runs in the same coroutine after purchase. Revenue is only
                            // tracked if purchase returns without an error.
                            logTopUpAnalytics()
                        },
                        { error -> showError(error) },
                    )
                    // This return keeps a purchase that has started from also setting
                    // showSelectionError.
                    return
                }
                // Nothing selected yet: ask the user to pick a package
                if (currentState != null) {
                    // Reached only when no item is selected. It flags the UI to ask for a
                    // selection.
                    applyStateUpdate<Content> { it.copy(showSelectionError = true) }
                }
            }
        }
    }

    fun loadPackages() {
        launchSafely(
            { playBillingManager.refreshTokenPackages() },
            { error -> showError(error) },
        )
    }

    companion object {
        /**
         * Requires the current value to be a TopUpState. The new value is its content plus the
         * mapped error snackbar, so a Loading wrapper is replaced by plain Content.
         */
        private fun TopUpViewModel.showError(error: AppError) {
            val snackbarState = errorToSnackbar(error)
            uiStateHolder.update(
                (uiStateHolder.currentValue as TopUpState).content.copy(snackbarState = snackbarState),
            )
        }

        /**
         * The Auto Top-Up check, as the other versions' top-up check (app.topup's
         * UpdateInfoCoroutine) runs it: with the flag on, Play able to sell it and no plan shown
         * yet, a held plan becomes the active-plan card (named after its package once the packages
         * arrive); without one, Auto Top-Up is offered.
         */
        private suspend fun TopUpViewModel.checkElmeLin() {
            if (!getFeatureFlagUseCase.getFlagFlow(AutoTopUpsEnabled).first() || !playBillingManager.isElmeLinSupported() ||
                uiStateHolder.currentValue.state.activeElmeLinPlan != null) return
            val plan = playBillingManager.queryActiveElmeLinPlan()
            if (plan == null) return applyStateUpdate<TopUpState> { it.content.copy(elmeLinAvailable = true) }
            val productId = plan.productIds.first()
            val product = playBillingManager.tokenPackageProductsFlow.first { it.isNotEmpty() }
                .filterIsInstance<TopUpGoods>().firstOrNull { it.productId == productId }
            applyStateUpdate<TopUpState> {
                it.content.copy(activeElmeLinPlan = ActiveElmeLin(product?.name, product?.elmeLinOffer?.recurringFormattedPrice, productId))
            }
        }

        /**
         * Needs an auto top-up threshold. Without one it logs and tracks nothing. It suspends
         * until the product flow emits a non-empty list, then looks up the selected package. The
         * plan name falls back to "unknown" when the user has no plan.
         */
        internal suspend fun TopUpViewModel.handleElmeLin(
            currentUser: UserDetails,
            packageSelectedEvent: ElmeLinSubject,
        ) {
            val state = (uiStateHolder.currentValue as TopUpState).content
            val apiBaseUrl = state.elmeLinThreshold
            if (apiBaseUrl == null) {
                exceptionLogger.log(
                    TopUpError(
                        "No Auto Top-Up threshold selected when tracking $packageSelectedEvent",
                        null,
                    ),
                )
                return
            }

            val selectedApiToken = playBillingManager.tokenPackageProductsFlow
                .first { it.isNotEmpty() }
                .filterIsInstance<TopUpGoods>().firstOrNull { it.productId == state.selectedItemId }

            if (selectedApiToken == null) {
                exceptionLogger.log(
                    TopUpError(
                        "Selected token package not found for ID: ${state.selectedItemId}",
                        null,
                    ),
                )
                return
            }

            analyticsTracker.trackEvent(
                event = ElmeLinEvent(
                    setupStage = packageSelectedEvent,
                    selectedPackage = selectedApiToken,
                    elmeLinThreshold = apiBaseUrl.tokens,
                    planFrequency = currentUser.plan?.name ?: "unknown",
                    currentFastTokenCount = currentUser.subscriptionTokens,
                    currentRolloverTokenCount = currentUser.rolloverTokens,
                    currentPaidTokenCount = currentUser.topUpTokens,
                ),
            )
        }

        /**
         * Unlike handleElmeLin, this reads the flow's current value without waiting. If that
         * list is empty, the selection is logged as not found. The event's elmeLinThreshold is null
         * when no threshold is set.
         */
        internal fun TopUpViewModel.trackPackageSelected(
            currentUser: UserDetails,
            packageSelectedEvent: PackageSelectedSubject,
        ) {
            val state =
                (uiStateHolder.currentValue as TopUpState).content

            val selectedApiToken = playBillingManager.tokenPackageProductsFlow.value.filterIsInstance<TopUpGoods>().firstOrNull {
                it.productId == state.selectedItemId
            }

            if (selectedApiToken == null) {
                exceptionLogger.log(
                    TopUpError(
                        "Selected token package not found for ID: ${state.selectedItemId}",
                        null,
                    ),
                )
                return
            }

            analyticsTracker.trackEvent(
                event = PackageSelectedEvent(
                    purchaseStage = packageSelectedEvent,
                    selectedPackage = selectedApiToken,
                    planFrequency = currentUser.plan?.name ?: "unknown",
                    currentFastTokenCount = currentUser.subscriptionTokens,
                    currentRolloverTokenCount = currentUser.rolloverTokens,
                    currentPaidTokenCount = currentUser.topUpTokens,
                    elmeLinThreshold = state.elmeLinThreshold?.tokens,
                ),
            )
        }

        /**
         * This is a compare-and-set loop. It reads the flow and picks the target: the value itself
         * if it is a T, otherwise the inner state of a WrappedUiState if that is a T. It then
         * writes the action's Content in place of the whole value. If nothing matches, the current
         * value is written back unchanged. For example, with Loading(Content()) and T = Content
         * (assuming Loading is a WrappedUiState), the action edits the inner Content and the
         * wrapper disappears.
         */
        private inline fun <reified T> TopUpViewModel.applyStateUpdate(action: (T) -> Content) {
            val stateFlow = uiStateHolder.stateFlow
            while (true) {
                val current = stateFlow.value
                // A wrapped state is updated through the state it wraps
                val target = when (current) {
                    is T -> current
                    is WrappedUiState -> current.inner as? T
                    else -> null
                }
                val updated = if (target != null) action(target) else current
                // A concurrent writer makes this fail and the loop retry. The action may therefore
                // run more than once and must not have side effects.
                if (stateFlow.compareAndSet(current, updated)) return
            }
        }

        internal fun TopUpViewModel.logTopUpAnalytics() {
            // This reads the selection at call time, after purchase has returned, so a selection
            // change during the purchase would be what gets tracked.
            val selectedItemId = (uiStateHolder.currentValue as TopUpState).content.selectedItemId

            // Find the selected ProductItem among the available token packages
            val productItem =
                playBillingManager.tokenPackageProductsFlow.value.filterIsInstance<TopUpGoods>().firstOrNull { it.productId == selectedItemId }

            // Nothing is tracked when the package is missing from the current list or when
            // createPurchaseRevenueEvent returns null.
            productItem?.let { item ->
                createPurchaseRevenueEvent(
                    productId = item.productId,
                    basePlanId = null,
                    type = PurchaseType.TOP_UP,
                    localPriceMicros = item.priceMicros,
                    currencyCode = item.currencyCode,
                )?.let { revenueEvent -> analyticsTracker.trackRevenue(revenueEvent, revenueEvent.usdValue) }
            }
        }
    }
}
