/*
 * Drives the subscription plans screen by keeping a SubscriptionUiState in a StateFlowHolder that
 * is backed by the SavedStateHandle. On creation it records a plans-viewed event once per saved
 * state. Outside the beta environment it also collects billing plan replacements for revenue and
 * upgrade analytics, and collects user details, turning each emission into screen content through
 * delegatingHolder. Failures from that collection and from purchases go to handleError, which
 * reports them and attaches a snackbar to the current state. onEvent handles UI actions by
 * tracking them, navigating, starting a purchase, or editing the Content state.
 */
package app.subscription2

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsTracker
import app.analytics.RevenueTrackingEvent
import app.analytics.events.SubscriptionUpgradeTrackingEvent
import app.analytics.subscription.SubscriptionPlansEvent
import subscription.events.SubscriptionScreenEvent
import subscription.events.SubscriptionUpgradeEvent
import app.state6.BillingManager
import app.state6.SubscriptionReplacement
import app.buildconfig.BuildConfigFieldsProvider
import app.common.fromPlan
import app.common.launchInScope
import app.common.launchInScopeWithHandler
import app.config.BetaEnvironment
import app.config.BuildEnvironment
import app.sso2.DelegatingHolder
import app.error2.AppException
import app.tracks.TrackFormatHelper
import app.auth.session.AuthSessionManager
import app.navigation2.UpsellEntryPoint
import app.plans.Plan
import app.billing3.PlanChangeType
import app.purchase.PurchaseRevenue
import app.purchase.PurchaseType
import app.mapping.ErrorReport
import app.usecase.ReviewRequestUseCase
import ai.leonardo.coroutines.StateReducer
import app.subscription.SubscriptionCancelTracker
import app.subscription.SubscriptionSyncTask
import app.time.TimeProvider
import app.ui3.Resource
import app.ui.errorToSnackbarState
import app.payment.PlanRepository
import app.user.SubscriptionSource
import app.payment.UserDetails
import app.navigation.NavigationViewModel
import app.viewmodel.state.StateFlowHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    private val playBillingManager: BillingManager,
    planRepository: PlanRepository,
    cancelTracker: SubscriptionCancelTracker,
    delegatingHolder: DelegatingHolder,
    private val savedStateHandle: SavedStateHandle,
    private val exceptionLogger: AuthSessionManager,
    private val analyticsTracker: AnalyticsTracker,
    private val reporter: StateReducer,
    private val resourceProvider: ReviewRequestUseCase,
    private val purchaseRepository: SubscriptionCancelTracker,
    private val subscriptionRepository: SubscriptionSyncTask,
    private val router: TrackFormatHelper,
    private val timeProvider: TimeProvider,
    buildConfigFieldsProvider: BuildConfigFieldsProvider,
) : NavigationViewModel<SubscriptionUiState>() {

    /**
     * The state is saved under "subscription-ui-state", so a restored view model resumes from it;
     * a fresh one starts as Loading.
     */
    override val stateHolder = StateFlowHolder<SubscriptionUiState>(
        savedStateHandle,
        viewModelScope,
        "subscription-ui-state",
        SubscriptionUiState.Loading()
    )

    init {
        val isBeta = BuildEnvironment.current == BetaEnvironment
        // The flag lives in the SavedStateHandle, so recreating the screen from saved state does
        // not track the plans view a second time.
        val viewTracked = savedStateHandle.get<Boolean>("subscription-plans-view-tracked")

        // The plans view is tracked only once per saved state
        if (viewTracked != true) {
            launchInScope {
                planRepository.trackPlansViewed()
                // The flag is set only after trackPlansViewed returns, so a failed call leaves it
                // unset and a later creation tries again.
                savedStateHandle["subscription-plans-view-tracked"] = true
            }
        }

        if (isBeta) {
            // In beta no billing or user-detail collection is started, so the screen stays in
            // Loading with its message cleared.
            stateHolder.updateState<SubscriptionUiState.Loading> { it.copy(message = null) }
        } else {
            launchInScope {
                // Every replacement goes to both trackers, and each of them ignores changes that
                // are not upgrades.
                playBillingManager.planReplacements.collect { replacement ->
                    trackPlanChange(replacement)
                    trackUpgradeStarted(replacement)
                }
            }
            // Holds the previous user-details emission for the collector below, so createContent
            // can compare old and new; it is null on the first emission.
            var lastUserDetails: UserDetails? = null
            launchInScopeWithHandler(
                {
                    planRepository.userDetails.collect { userDetails ->
                        val content = delegatingHolder.createContent(
                            userDetails = userDetails,
                            previousUserDetails = lastUserDetails,
                            cancellation = cancelTracker.pendingCancellation(),
                            manageSubscriptionMessage = getManageSubscriptionMessage(userDetails),
                            now = timeProvider.now(),
                        )
                        // This is assigned after createContent, so each build sees the emission
                        // before the current one, not the current one twice.
                        lastUserDetails = userDetails
                        // The built content replaces the whole state, whether the current state is
                        // Loading or Content.
                        stateHolder.updateState<SubscriptionUiState> { content }
                    }
                },
                { handleError(it) }
            )
        }
    }

    /**
     * Picks the "managed externally" text by where the subscription was bought, with the app name
     * as its argument; for example, ApplePayOption gives the Apple variant, and any source other
     * than Apple or Stripe gives the generic one.
     */
    private fun getManageSubscriptionMessage(user: UserDetails): Resource {
        return when (user.subscriptionSource) {
            SubscriptionSource.ApplePayOption ->
                Resource(R.string.subscription_managed_externally_message_apple, Resource(R.string.app_name))
            SubscriptionSource.StripeOption ->
                Resource(R.string.subscription_managed_externally_message_web, Resource(R.string.app_name))
            else ->
                Resource(R.string.subscription_managed_externally_message_other, Resource(R.string.app_name))
        }
    }

    private fun handleError(error: AppException) {
        Timber.d(error)
        // An exception with no message is reported with an empty string.
        val message = error.message ?: ""
        exceptionLogger.reportIfFailed(ErrorReport(message, error))
        val errorState = errorToSnackbarState(error)
        // Content gets the snackbar directly. A Loading state that already holds content is
        // replaced by that content carrying the snackbar, so the screen moves to Content. A
        // Loading state without content stays Loading with the snackbar.
        stateHolder.updateState<SubscriptionUiState> { state ->
            when (state) {
                is SubscriptionUiState.Content -> state.copy(snackbarState = errorState)
                is SubscriptionUiState.Loading -> state.content?.copy(snackbarState = errorState)
                    ?: state.copy(snackbarState = errorState)
            }
        }
    }

    private fun trackPlanChange(changeEvent: SubscriptionReplacement) {
        val currentPlan = changeEvent.currentPlan
        val selectedPlan = changeEvent.selectedPlan
        // Revenue is tracked only for an UPGRADE to a paid Item, and anything else returns early.
        // Moving from Free counts as NEW_SUBSCRIPTION; for example, Free to a monthly Item logs a
        // new subscription, while one Item to a higher Item logs UPGRADE.
        val revenue = if (changeEvent.replacementType == PlanChangeType.UPGRADE && selectedPlan is Plan.Subscription.Item) {
            PurchaseRevenue.fromPlan(
                selectedPlan.productId,
                selectedPlan.offerDetails.basePlanId,
                if (currentPlan is Plan.Free) PurchaseType.NEW_SUBSCRIPTION else PurchaseType.UPGRADE,
                selectedPlan.price,
                selectedPlan.currency,
            )
        } else {
            null
        } ?: return
        // The revenue is sent both inside the event, together with its value, and as the payload.
        analyticsTracker.asyncSafelyTrack(RevenueTrackingEvent(revenue, revenue.value), revenue)
    }

    private fun trackUpgradeStarted(changeEvent: SubscriptionReplacement) {
        // Only upgrades are tracked, mirroring the revenue check in trackPlanChange.
        if (changeEvent.replacementType != PlanChangeType.UPGRADE) return
        val event = SubscriptionUpgradeEvent(
            fromPlan = changeEvent.currentPlan,
            targetPlan = changeEvent.selectedPlan
        )
        analyticsTracker.asyncSafelyTrack(SubscriptionUpgradeTrackingEvent(event), event)
        Timber.d("Upgrade event tracked with data: $event")
    }

    /**
     * Each PlanEvent leads to one outcome: an analytics call, a navigation, a purchase, or a state
     * edit. Events that edit Content do nothing when the screen is still Loading.
     */
    fun onEvent(event: PlanEvent) {
        when (event) {
            ContentParams -> analyticsTracker.track(SubscriptionScreenEvent())
            RelatedImagesCollector -> analyticsTracker.track(SubscriptionPlansEvent())
            ButtonColors -> navigate(NavigationEvent.MainFlow.CloseScreen)
            BackAction -> navigate(NavigationEvent.MainFlow.CloseScreen)
            is ImageItem -> {
                // A null url drops the event without navigating.
                navigate(
                    NavigationEvent.MainFlow.OpenWebsite(
                        link = event.url ?: return
                    )
                )
            }

            is SubscribeToPlan -> {
                val targetPlan = event.subscriptionPlanToSubscribeTo.plan
                // The Free plan leads to videos. A paid Item starts a purchase only when the event
                // carries an activity, and is silently ignored otherwise.
                when (targetPlan) {
                    is Plan.Free -> navigate(NavigateToVideos)

                    is Plan.Subscription.Item -> {
                        if (event.activity != null) {
                            // Purchase failures are routed to handleError and appear as a
                            // snackbar.
                            launchInScopeWithHandler(
                                {
                                    playBillingManager.purchase(event.activity, event.subscriptionPlanToSubscribeTo)
                                },
                                { handleError(it) }
                            )
                        }
                    }
                }
            }

            is PlanClicked -> {
                // Clicks are ignored until content has loaded.
                val pState = stateHolder.value as? SubscriptionUiState.Content ?: return
                val currentPlan = pState.activePlan.plan
                // This acts only when the user already has a paid Item. VariationOne shows the
                // managed-subscription dialog, and other variations go straight to settings with
                // the clicked plan's productId, which may be null.
                if (currentPlan is Plan.Subscription.Item) {
                    if (pState.planVariation !is VariationOne) {
                        navigate(
                            NavigationEvent.MainFlow.SubscriptionFlow.NavigateToSubscriptionSettings(event.plan?.productId)
                        )
                    } else {
                        stateHolder.updateState<SubscriptionUiState.Content> { uiState ->
                            uiState.copy(
                                managedSubsState = ManagedSubscriptionDialogState(
                                    currentPlan = currentPlan,
                                    hasRolloverToken = pState.userDetails.hasRolloverToken
                                )
                            )
                        }
                    }
                }
            }

            is ImagePickerCollector -> {
                val updated = stateHolder.updateState<SubscriptionUiState.Content> { uiState ->
                    uiState.copy(managedSubsState = null)
                }
                // Navigation follows only when updateState reports that a Content state was
                // changed, so dismissing the dialog while Loading does not navigate.
                if (updated != null) {
                    navigate(
                        NavigationEvent.MainFlow.SubscriptionFlow.NavigateToSubscriptionSettings(event.plan?.productId)
                    )
                }
            }

            is TokenPurchaseSheet -> {
                // This closes the dialog without navigating.
                stateHolder.updateState<SubscriptionUiState.Content> { uiState ->
                    uiState.copy(managedSubsState = null)
                }
            }

            is ActiveTopUpState -> navigate(
                NavigationEvent.MainFlow.SubscriptionFlow.NavigateToSubscriptionSettings(null)
            )

            is BillingPeriodClicked -> {
                // Stores the chosen billing period so the Content state shows plans for that
                // period.
                stateHolder.updateState<SubscriptionUiState.Content> { uiState ->
                    uiState.copy(billingPeriodView = event.billingPeriod)
                }
            }

            FeaturedCollector -> {
                // Clears the snackbar in both state kinds, so it is not shown again.
                stateHolder.updateState<SubscriptionUiState> { uiState ->
                    when (uiState) {
                        is SubscriptionUiState.Content -> uiState.copy(snackbarState = null)
                        is SubscriptionUiState.Loading -> uiState.copy(snackbarState = null)
                    }
                }
            }

            // Opens the upsell flow with TokenBottomSheet as the entry point.
            TopUp -> navigate(NavigationEvent.MainFlow.OpenUpsell(UpsellEntryPoint.TokenBottomSheet))
        }
    }
}
