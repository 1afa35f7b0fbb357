/*
 * Runs the subscription screen: it keeps a saved UI state that starts as Loading, turns user
 * events into navigation, purchases, dialogs and snackbars, and reports analytics. In the
 * production flavor the constructor only clears the unavailable flag. In other flavors it also
 * collects plan-change requests from the billing repository and product-config updates. In every
 * flavor it builds the loaded screen (Content) from the user's details and the plans on offer from
 * Play Billing. A subscription Play reports paid is sent to the server with its purchase token and
 * the user's details load again. Every failure from a purchase or from the config stream goes
 * through handleError.
 * handleError logs the failure and shows a mapped message in whichever snackbar host is current.
 */
// The analytics events are internal to the app module; the tree check compiles this file apart.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.subscription

import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics5.PurchaseAction as PurchaseType
import app.analytics.revenue.createPurchaseRevenueEvent
import app.billing.state.Free
import app.billing.state.ProductType
import app.billing.state.PlanChangeType
import app.billing.state.PlanDetails
import app.billing2.AppConfig
import app.billing2.AppleSource
import app.billing2.StripeSource
import app.billing2.UserDetails
import app.billing3.BillingRepository
import app.billing3.PlanChangeRequest
import app.error2.AppException as AppScope
import app.di.BuildConfigFieldsProvider
import app.core2.errorToSnackbar
import app.core2.ResourceText
import app.coroutines2.ViewModelStateHolder
import app.domain.InAppReviewLauncher
import app.errors2.SubscriptionError
import app.flags.FeatureFlagRepository
import interop.ExceptionLogger
import app.navigation.NavigationViewModel
import app.navigation2.PaywallEntryPoint
import adapters.ClientAdapter as ConnectionPool
import app.plans.PlanDetailsProvider
import app.purchase.GraphqlClientHolder
import app.purchase.PurchaseTokenProcessor
import app.plans.PriceProvider
import app.plans.ProductConfig
import app.clock.TimeProvider
import app.subscription3.VariationOneState
import app.interop.log
import config.AppFlavor
import config.ProductionRelease
import app.coroutines.launchCatching
import app.coroutines.launchTask as launchJob
import events.ClearScreenEvent
import events.SubscriptionScreenEvent
import events.SubscriptionUpgradeEvent
import io.sentry.internal.debugmeta.DebugMetaLoader as c_2
import timber.log.Timber
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ai.leonardo.style.PlanResolver
import app.billing.state.BillingPeriod
import app.billing.state.PlanItem
import app.billing2.GoogleSource
import app.configuration.SubscriptionSaleConfigDomain
import app.flags.SubscriptionSaleConfig
import app.subscription3.AccountType
import app.subscription3.NonGoogleSubscriptionDialogState
import com.android.billingclient.api.Purchase
import app.subscription3.PlanOrderComparator
import app.subscription3.SubscriptionPlanDetails
import app.subscription3.createPlan
import app.subscription3.resolveBillingPeriod
import app.subscription3.toBillingPeriod
import app.subscription3.toPlanClass
import app.subscription3.toPlanUiModel
import app.tokens.ui.Resource
import app.tokens.ui.TokenInfoState
import kotlinx.coroutines.flow.stateIn

class SubscriptionViewModel(
    private val playBillingManager: BillingRepository,
    config: AppConfig,
    planDetailsSource: PlanDetailsProvider,
    dispatchers: ConnectionPool,
    private val savedStateHandle: SavedStateHandle,
    private val exceptionLogger: ExceptionLogger,
    private val analyticsTracker: AnalyticsTracker,
    private val debugMetaProvider: c_2,
    private val dataProvider: InAppReviewLauncher,
    private val planDetailsProvider: PlanDetailsProvider,
    private val priceProvider: PriceProvider,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val timeProvider: TimeProvider,
    buildConfigFieldsProvider: BuildConfigFieldsProvider
) : NavigationViewModel() {

    // Helper function to build the "managed externally" message
    private fun buildManagedSubscriptionMessage(userDetails: UserDetails): ResourceText {
        // Apple and Stripe sources get their own message, and any other source falls back to the
        // generic one.
        val sourceNameResId = when (userDetails.subscriptionSource) {
            AppleSource -> R.string.subscription_managed_externally_message_apple
            StripeSource -> R.string.subscription_managed_externally_message_web
            else -> R.string.subscription_managed_externally_message_other
        }
        // The chosen message always takes the app name as its only format argument.
        return ResourceText(
            resId = sourceNameResId,
            args = listOf(ResourceText(resId = R.string.app_name, args = listOf())),
        )
    }

    /**
     * The state is stored in the SavedStateHandle under this key, so it survives process
     * recreation. It starts as Loading only when nothing has been saved yet.
     */
    private val uiStateHolder = ViewModelStateHolder<SnackbarHost>(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "subscription-ui-state",
        defaultValue = Loading(),
    )

    /** The screen's state: the held Content or Loading as SubscriptionViewsKt draws it. */
    val uiState: StateFlow<SubscriptionUiState> = uiStateHolder.stateFlow
        .map { toSubscriptionUiState(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, toSubscriptionUiState(uiStateHolder.stateFlow.value))

    init {
        val isProduction = AppFlavor.current == ProductionRelease.INSTANCE
        // The plans view is tracked only once per saved state
        if (savedStateHandle.get<Boolean>("subscription-plans-view-tracked") != true) {
            launchJob {
                config.trackSubscriptionPlansViewed()
                // The flag is written only after the tracking call returns. If that call is
                // interrupted, the flag stays unset and a later instance tracks the view again.
                savedStateHandle["subscription-plans-view-tracked"] = true
            }
        }
        // In production, neither the plan-change stream nor the product-config stream is collected
        // here.
        if (isProduction) {
            uiStateHolder.update<Loading> { state ->
                state.copy(
                    showUnavailable = false,
                )
            }
        } else {
            launchJob {
                // Every plan-change request goes to both trackers. trackUpgrade filters out
                // non-upgrades, and trackPlanChange reports revenue only for paid upgrades.
                playBillingManager.planChanges.collect { request ->
                    trackUpgrade(request)
                    trackPlanChange(request)
                }
            }
            // This holds the last config applied, so a repeated equal emission does not rewrite
            // the state.
            var productConfig: ProductConfig? = null
            launchCatching(
                {
                    planDetailsSource.productConfigState.collect { productConfigUpdate ->
                        if (productConfigUpdate != productConfig) {
                            productConfig = productConfigUpdate
                            // showUnavailable is true only when the config has no plan details,
                            // for example an empty list gives true and one plan gives false.
                            uiStateHolder.update<Loading> { state ->
                                state.copy(
                                    showUnavailable = productConfigUpdate.planDetails.isEmpty(),
                                )
                            }
                        }
                    }
                },
                { error -> handleError(error) }
            )
        }
        // In every flavor the content is built from the user's details and the plans on offer
        // from Play Billing, again each time either changes; the built content replaces the
        // state. While no plan is on offer the state stays as it is.
        launchCatching(
            {
                combine(
                    config.observeUserDetails(false),
                    planDetailsSource.productConfigState,
                    getFeatureFlagUseCase.getFlagFlow(SubscriptionSaleConfig),
                    playBillingManager.purchasesFlow,
                ) { user, products, sale, purchases ->
                    if (products.planDetails.isEmpty()) null else createContent(user, products.planDetails, sale, purchases)
                }.collect { content -> if (content != null) uiStateHolder.update<SnackbarHost> { content } }
            },
            { error -> handleError(error) }
        )
        // A subscription Play reports paid goes to the server with its purchase token, as the
        // paywall acknowledges a new plan, and then the user's details load again, so the
        // content shows the plan bought; a token the server refuses shows the error.
        launchJob {
            playBillingManager.subscriptionPurchases.collect { purchase ->
                try {
                    PurchaseTokenProcessor(dispatchers.holder as GraphqlClientHolder)
                        .execute(purchase.purchaseToken, ProductType.SUBSCRIPTION)
                    config.fetchDetails(true)
                } catch (e: AppScope) {
                    handleError(e)
                }
            }
        }
    }

    /**
     * The screen's content for [user] and the paid plans on offer: the cards of each billing period
     * (with the free plan's, in plan order), the user's plan as the active card, which the pager
     * opens on, and the period the user pays by, or the other one when that period has no plans. A
     * paid plan bought outside Google Play brings the managed-elsewhere dialog; a Play purchase made
     * for another account, or a Google Play subscriber with no purchase on this Play account, the
     * account-mismatch dialog.
     */
    private fun createContent(
        user: UserDetails,
        offered: List<PlanDetails>,
        sale: SubscriptionSaleConfigDomain,
        purchases: List<Purchase>,
    ): Content {
        val plans: List<PlanItem> = offered + offered.map { it.billingPeriod }.distinct().map { Free(it) }
        val (monthly, yearly) = plans.sortedWith(PlanOrderComparator()).partition { it.billingPeriod == BillingPeriod.MONTHLY }
        val monthlyPlans = monthly.map { it.toPlanUiModel() }
        val yearlyPlans = yearly.map { it.toPlanUiModel() }
        val period = user.subscriptionFrequency.toBillingPeriod()
        val planClass = user.toPlanClass()
        val activePlan = (plans.firstOrNull { it.javaClass == planClass && (it is Free || it.billingPeriod == period) }
            ?: createPlan(user, period, plans)).toPlanUiModel()
        val managedElsewhere = user.subscription.isActive && user.subscriptionSource != GoogleSource
        // Purchases without an account id never count.
        val ownedByOtherAccount = purchases.any { purchase ->
            val accountId = purchase.accountIdentifiers?.obfuscatedAccountId
            !accountId.isNullOrEmpty() && accountId != user.id
        }
        val missingGooglePurchase = user.subscriptionSource == GoogleSource && purchases.isEmpty()
        return Content(
            userId = user.id,
            userDetails = user,
            tokenInfoState = TokenInfoState(
                PlanResolver.forPlanName(user.plan.name), user.subscriptionTokens, user.rolloverTokens,
                user.plan.timeoutMillis, user.topUpTokens, user.isFreeTier(), user.plan.isFast,
                user.tokenRenewalDate, false, !user.plan.isFast, false,
            ),
            downgradePendingState = null,
            accountMismatchState = when {
                ownedByOtherAccount -> AccountType.DIFFERENT_LEO_ACCOUNT
                missingGooglePurchase -> AccountType.DIFFERENT_GOOGLE_ACCOUNT
                else -> null
            },
            nonGoogleSubscriptionDialogState = if (managedElsewhere) NonGoogleSubscriptionDialogState(
                Resource(R.string.subscription_managed_externally_title, listOf()),
                buildManagedSubscriptionMessage(user),
                null,
            ) else null,
            billingPeriodView = period.resolveBillingPeriod(monthlyPlans, yearlyPlans),
            monthlyPlanOffset = 0f,
            monthlyPlans = monthlyPlans,
            yearlyPlans = yearlyPlans,
            activePlan = activePlan,
            showPeriodPlanSwitcher = monthlyPlans.isNotEmpty() && yearlyPlans.isNotEmpty(),
            planToScrollTo = activePlan,
            planVariation = VariationOneState(SubscriptionPlanDetails("", "", sale.universalYearlyDiscount)),
            snackbarState = null,
        )
    }

    override val startDestination: ViewModelStateHolder<*> get() {
        return uiStateHolder
    }

    /**
     * Events are compared by equality for singleton events and by type for events that carry data.
     * An event that matches no branch throws NoWhenBranchMatchedException.
     */
    fun onEvent(event: SubscriptionEvent) {
        if (event == OpenSubscriptionSettings) {
            analyticsTracker.trackScreen(
                SubscriptionScreenEvent()
            )
        } else if (event == OpenUpgrade) {
            analyticsTracker.trackScreen(
                ClearScreenEvent()
            )
        } else if (event == NavigateBack) {
            performNavigation(CloseAction)
        } else if (event == Finish) {
            performNavigation(CloseAction)
        } else if (event is OpenLinkEvent) {
            // A link event with a null link is ignored.
            event.link?.let {
                performNavigation(OpenLink(it))
            }
        } else if (event is ActionClicked) {
            // A Free option navigates to the generate screen. A paid option starts a purchase only
            // when an activity is supplied, and otherwise nothing happens.
            when (event.option.plan) {
                is Free -> {
                    performNavigation(OpenGenerate)
                    return
                }

                is PlanDetails -> {
                    if (event.activity != null) {
                        launchCatching(
                            {
                                val content = uiStateHolder.currentState() as? Content
                                playBillingManager.purchase(event.activity, event.option.plan, content?.activePlan?.plan, content?.userId.orEmpty())
                            },
                            { error -> handleError(error) }
                        )
                        return
                    }
                }
            }
        } else if (event is ManageSubscriptionClicked) {
            // This does nothing unless the state is Content and the active plan is a paid
            // PlanDetails.
            val content = uiStateHolder.currentState() as? Content
            if (content != null) {
                val activePlan = content.activePlan
                if (activePlan.plan is PlanDetails) {
                    // Plans not managed in the app go straight to the store's subscription
                    // settings. In-app-managed plans first show a dialog with the plan and its
                    // rollover tokens.
                    if (content.planVariation !is VariationOneState) {
                        performNavigation(NavigateToSubscriptionSettings(event.plan?.productId))
                        return
                    }
                    uiStateHolder.update<Content> {
                        it.copy(
                            manageSubscriptionDialogState = ManageSubscriptionDialogState(
                                activePlan.plan as PlanDetails,
                                content.userDetails.rolloverTokens
                            )
                        )
                    }
                }
            }
        } else if (event is ContinueWith) {
            // The dialog state is cleared first. Navigation follows only when the update returned
            // a non-null state.
            val updated = uiStateHolder.update<Content> {
                it.copy(manageSubscriptionDialogState = null)
            }

            if (updated != null) {
                performNavigation(NavigateToSubscriptionSettings(event.plan?.productId))
            }
        } else if (event is DismissManageSubscriptionDialog) {
            uiStateHolder.update<Content> {
                it.copy(manageSubscriptionDialogState = null)
            }
        } else if (event == DismissSnackbar) {
            // Both snackbar hosts keep their own snackbar state, so each is cleared in its own
            // shape.
            uiStateHolder.update<SnackbarHost> { state ->
                when (state) {
                    is Content -> state.copy(snackbarState = null)
                    is Loading -> state.copy(snackbarState = null)
                    // SnackbarHost is an open interface here; any other host is left as it is.
                    else -> state
                }
            }
        } else if (event is OnOpenPlayBilling) {
            // A null product id opens the general subscription settings rather than a specific
            // product.
            performNavigation(NavigateToSubscriptionSettings(null))
        } else if (event is SelectBillingPeriod) {
            uiStateHolder.update<Content> {
                it.copy(billingPeriodView = event.period)
            }
        } else if (event == OnTopUpClicked) {
            // Top-up is opened with the token bottom sheet as its paywall entry point.
            performNavigation(TopUp(PaywallEntryPoint.TokenBottomSheet))
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The screen's actions, handed to the matching [SubscriptionEvent]: leaving the screen clears
     * the tracked screen, back closes, the FAQ row opens the FAQ page, the frequency switch selects
     * that billing period, and the manage button and dialog go to the manage-subscription handling
     * (the button for all subscriptions, the dialog's confirm for the plan it shows).
     */
    fun onEvent(event: SubscriptionUiEvent) {
        when (event) {
            SubscriptionUiEvent.ScreenClosed -> analyticsTracker.trackScreen(ClearScreenEvent())
            SubscriptionUiEvent.BackPressed, SubscriptionUiEvent.NavigateBack -> onEvent(NavigateBack)
            SubscriptionUiEvent.ErrorDismissed -> onEvent(DismissSnackbar)
            SubscriptionUiEvent.FaqClicked -> onEvent(OpenLinkEvent(FAQ_URL))
            is SubscriptionUiEvent.FrequencySelected ->
                onEvent(SelectBillingPeriod(app.subscription3.BillingPeriod.valueOf(event.frequency.name)))
            SubscriptionUiEvent.DowngradePendingClicked, SubscriptionUiEvent.ManageSubscriptionClicked ->
                onEvent(ManageSubscriptionClicked(null))
            is SubscriptionUiEvent.ManageSubscriptionConfirmed -> onEvent(ContinueWith(event.dialog?.currentPlan))
            SubscriptionUiEvent.ManageDialogDismissed -> onEvent(DismissManageSubscriptionDialog)
            // The card's plan is bought as the held content's plan state that has the same plan.
            is SubscriptionUiEvent.PlanClicked -> (uiStateHolder.stateFlow.value as? Content)
                ?.let { content -> (content.monthlyPlans + content.yearlyPlans).firstOrNull { it.plan == event.plan.plan } }
                ?.let { option -> onEvent(ActionClicked(option, event.activity)) }
            is SubscriptionUiEvent.DialogLinkClicked -> onEvent(OpenLinkEvent(event.link))
        }
    }

    /**
     * An error is logged with its message, or an empty string when the message is null. It is then
     * mapped to user text and shown in a snackbar.
     */
    private fun handleError(e: AppScope) {
        Timber.d(e)
        exceptionLogger.log(
            SubscriptionError(
                description = e.message ?: "",
                cause = e
            )
        )
        val userMessage = errorToSnackbar(e)
        // While still Loading, the snackbar goes on the held content if there is any, which
        // switches the state to that Content. Otherwise it goes on the Loading state itself.
        uiStateHolder.update<SnackbarHost> { state ->
            when (state) {
                is Content -> state.copy(snackbarState = userMessage)
                is Loading -> state.content?.copy(snackbarState = userMessage)
                    ?: state.copy(snackbarState = userMessage)
                else -> state
            }
        }
    }

    private fun trackUpgrade(request: PlanChangeRequest) {
        // Only upgrades produce an upgrade event. Downgrades and other change types stop here.
        if (request.replacementType != PlanChangeType.UPGRADE) {
            return
        }
        val upgradeEvent = SubscriptionUpgradeEvent(
            fromPlan = request.currentPlan,
            toPlan = request.selectedPlan,
        )

        analyticsTracker.trackEvent(upgradeEvent)

        Timber.i("Upgrade event tracked with data: $upgradeEvent")
    }

    private fun trackPlanChange(request: PlanChangeRequest) {
        val currentPlan = request.currentPlan
        val selectedPlan = request.selectedPlan
        val replacementType = request.replacementType
        // Revenue is only reported for upgrades to a paid plan
        val event = if (replacementType == PlanChangeType.UPGRADE && selectedPlan is PlanDetails) {
            createPurchaseRevenueEvent(
                selectedPlan.id,
                selectedPlan.billingPeriod.basePlanId,
                if (currentPlan is Free) PurchaseType.NEW_SUBSCRIPTION else PurchaseType.UPGRADE,
                selectedPlan.priceMicros,
                selectedPlan.currencyCode,
            )
        } else {
            null
        }
        if (event == null) {
            return
        }

        // Revenue is sent with the event's USD value alongside the plan's own price and currency
        // code.
        analyticsTracker.trackRevenue(event, event.usdValue)
    }

    private companion object {
        /** The FAQ page the subscription screen's FAQ row opens. */
        const val FAQ_URL = "https://app.example/faq?hideNavigation=true"
    }
}
