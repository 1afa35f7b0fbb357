/*
 * Drives a subscription screen. Construction starts a fixed set of background tasks. The screen's
 * UI state is kept in a SavedStateStore, and both event handling and overlay updates act only
 * while that state is ScreenContent. Stored timestamps are compared with the subscription's period
 * end to decide whether the downgrade-pending and cancellation dialogs are built. A pending
 * purchase is tracked as a CompletableDeferred plus a cleanup callback, and clearPendingPurchase
 * resets them together.
 */
package app.flow

import account.AccountTask
import account.SessionRepository
import ai.leonardo.leonardo.R
import analytics2.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.m0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.model2.BillingCycle
import billing.BillingEventSource
import billing.BillingSource
import dialogs.DialogState
import dialogs.NotificationDialog
import dialogs.TextDialog
import editing.OmniEditingStateHolder
import extensions.launchInScope
import extensions.safeLaunch
import feature.flags.ShowRebrandPlanNamesFlag
import feature.flags.SubscriptionPlansVariationFlag
import app.analytics.FeatureFlagRepository
import app.analytics.FeatureFlagOverrideProvider
import flagtasks.FlagTask
import flagvalues.NewPlansVariation
import generation.GenerationRepository
import generationstate.ImageGenStateHolder
import generationstate.VideoGenStateHolder
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import logging.AnalyticsLogger
import navigation.NavigationChannel
import app.topup.ElmeLinErrorState
import app.topup.ElmeLinSuccessState
import notification.CustomNotificationType
import notification.PlatformNotification
import notifications.PlatformNotificationsHolder
import overlay.PurchaseOverlay
import ai.leonardo.style.FreePlan
import preferences.ZonedDateTimePreference
import preferences.ZonedDateTimeStore
import app.purchase.GoogleOoapPurchaseCoordinator
import purchase.PlayBillingManager
import queue.DialogQueue
import scroll.NotifyScrollToTopUseCase
import sdk.SdkClient
import session.ActiveSession
import state.SavedStateStore
import subscriptions.Subscription
import tasks.ScopedTask
import text.RawText
import text.ResourceText
import text.UiTextHelper
import text.planChangeText
import app.clock.TimeProvider
import tracking.EventTracker
import usecases.GetModelMatrixModelNamesUseCase
import usecases.ModelCatalogUseCase
import usecases.PlansUseCase
import usecases.ProductsUseCase
import user.UserRepository
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Several parameters share a type, so each method must use the right instance:
 * downgradePendingDialogState reads billingRepository, cancellationDialogState reads expiryStore
 * and clearCreditsForPlansVariation writes creditsRepository, although all three are date-time
 * preferences or stores.
 */
class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    val navigationHelper: UiTextHelper,
    val purchaseFlowSource: SessionRepository,
    val analyticsLoggerField: AnalyticsLogger,
    val remoteConfigField: FeatureFlagRepository,
    val mainDispatcher: BillingSource,
    val applicationScope: BillingEventSource,
    val defaultDispatcher: BillingEventSource,
    val userRepository: SdkClient,
    val subscriptionRepository: PlansUseCase,
    val purchaseRepository: ProductsUseCase,
    val preferencesStore: GenerationRepository,
    val productRepository: ProductsUseCase,
    val playBillingManager: PlayBillingManager,
    val googleOoapPurchaseCoordinator: GoogleOoapPurchaseCoordinator,
    val accountRepository: UserRepository,
    val eventChannel2: DialogQueue,
    val sideEffectChannel: NavigationChannel,
    val uiEventChannel: NavigationChannel,
    val notifyScrollToTopUseCase: NotifyScrollToTopUseCase,
    val imageGenStateHolder: ImageGenStateHolder,
    val caldaZaStateHolder: VideoGenStateHolder,
    val prireRoStateHolder: OmniEditingStateHolder,
    val creditsRepository: ZonedDateTimePreference,
    val expiryStore: ZonedDateTimeStore,
    val trialRepository: ZonedDateTimePreference,
    val billingRepository: ZonedDateTimePreference,
    val entitlementStore: ZonedDateTimeStore,
    val timeProvider: TimeProvider,
    val remoteFlagsProvider: FeatureFlagRepository,
    val eventTracker: EventTracker,
    val backgroundDispatcher: BillingEventSource,
    val uiDispatcher: BillingSource,
    val productCatalog: ModelCatalogUseCase,
    val planCatalog: ModelCatalogUseCase,
    val getModelMatrixModelNamesUseCase: GetModelMatrixModelNamesUseCase,
    val featureFlagOverrideProvider: FeatureFlagOverrideProvider,
    val sessionRepository: UserRepository,
    val notificationRepository2: PlatformNotificationsHolder,
    val notificationSettings: PlatformNotificationsHolder,
    val analyticsTracker: AnalyticsTracker,
) : BaseViewModel() {

    // Being lateinit, reading this before it is assigned throws
    // UninitializedPropertyAccessException rather than yielding a default.
    lateinit var lastSku: String

    var collectJob: Job? = null

    // Non-null means a purchase is pending; clearPendingPurchase completes it so any coroutine
    // awaiting it resumes, then leaves it null.
    var purchaseJob: CompletableDeferred<Unit>? = null

    var attempt: Int = 0

    // Invoked at most once per pending purchase by clearPendingPurchase, which drops it right
    // after the call.
    var purchaseCleanup: (() -> Unit)? = null

    // dismissNotification acts only when this holds a NotificationDialog; clearPendingPurchase
    // resets it to null.
    var pendingDialog: DialogState? = null

    var isReconciling: Boolean = false

    // Volatile so that a value written on another thread is seen when OnResume passes it to the
    // OOAP coordinator.
    @Volatile
    var canReconcile: Boolean = false

    var lastPurchaseId: String = ""

    var lastProductId: String = ""

    var lastOrderId: String = ""

    // Kept in the SavedStateHandle under the "main-ui-state" key, with
    // BlueprintExploreContentState as the initial value, so the state can be restored from saved
    // state.
    private val uiStateStore: SavedStateStore = SavedStateStore(savedStateHandle, viewModelScope, "main-ui-state", BlueprintExploreContentState)

    // All tasks are started from the constructor, so they are launched before any event can reach
    // handleEvent; the safeLaunch calls each pair a task with its own error handler, while the two
    // launchInScope calls pass none.
    init {
        safeLaunch(ViewModelTask(this, null, 3), ErrorTask(this, null, 3))
        launchInScope(ViewModelTask(this, null, 5))
        safeLaunch(ViewModelTask(this, null, 6), ErrorHandler(2, null, 8))
        launchInScope(ViewModelTask(this, null, 7))
        safeLaunch(FlagTask(this, null, 2), ErrorHandler(2, null, 9))
        safeLaunch(ViewModelTask(this, null, 8), ErrorHandler(2, null, 0))
        safeLaunch(ViewModelTask(this, null, 0), ErrorHandler(2, null, 1))
        safeLaunch(ViewModelTask(this, null, 1), ErrorHandler(2, null, 2))
        safeLaunch(AccountTask(this, null, 1), ErrorHandler(2, null, 3))
        safeLaunch(ViewModelTask(this, null, 2), ErrorHandler(2, null, 4))
        safeLaunch(m0_2(this, null, 2), ErrorHandler(2, null, 5))
        safeLaunch(ScopedTask(this, null, 6), ErrorHandler(2, null, 6))
        safeLaunch(ViewModelTask(this, null, 4), ErrorHandler(2, null, 7))
    }

    // Returns null without a subscription, when the next plan is FreePlan or when no change is
    // pending. Otherwise it also returns null once now is past periodEnd, or when a stored time
    // exists at or after periodEnd: a stored value equal to periodEnd gives null, one a second
    // earlier lets the dialog through.
    suspend fun downgradePendingDialogState(subscription: Subscription?): DowngradePendingDialogState? {
        if (subscription == null || subscription.nextPlan is FreePlan || subscription.pendingChange == null) {
            return null
        }
        val periodEnd = subscription.periodEnd
        val dismissedAt = billingRepository.get()
        if (timeProvider.now().isAfter(periodEnd) ||
            dismissedAt != null && periodEnd.isBefore(dismissedAt) ||
            dismissedAt != null && periodEnd.isEqual(dismissedAt)
        ) {
            return null
        }
        // The when is exhaustive over BillingCycle, so adding a cycle makes this stop compiling
        // until it gets a label.
        val period = when (subscription.billingCycle) {
            BillingCycle.Monthly -> ResourceText(R.string.general_plan_monthly, listOf())
            BillingCycle.Yearly -> ResourceText(R.string.general_plan_yearly, listOf())
        }
        // Takes only the flag's first emission, so later changes to the flag don't alter a state
        // already built.
        val showRebrandNames: Boolean = remoteFlagsProvider.provider.get(ShowRebrandPlanNamesFlag).first()
        return DowngradePendingDialogState(planChangeText(subscription.planName, period, showRebrandNames), periodEnd)
    }

    // Writes null to creditsRepository and returns that call's result only when the
    // plans-variation flag is NewPlansVariation and the session is ActiveSession; every other case
    // returns null and leaves the preference untouched.
    suspend fun clearCreditsForPlansVariation(): Any? {
        val variation = remoteFlagsProvider.provider.get(SubscriptionPlansVariationFlag).first()
        if (variation !is NewPlansVariation) {
            return null
        }
        if (purchaseFlowSource.sessionState().first() == ActiveSession) {
            return creditsRepository.set(null)
        }
        return null
    }

    // Applies only when the next plan is FreePlan. The dialog is built when nothing is stored or
    // periodEnd is strictly after the stored time; its first argument says whether periodEnd is
    // still in the future, so a period that has already ended still yields a state, with false.
    suspend fun cancellationDialogState(subscription: Subscription?): SubscriptionCancellationDialogState? {
        if (subscription == null || subscription.nextPlan !is FreePlan) {
            return null
        }
        val periodEnd = subscription.periodEnd
        val dismissedAt = expiryStore.get()
        if ((dismissedAt == null || !periodEnd.isBefore(dismissedAt)) && (dismissedAt == null || !periodEnd.isEqual(dismissedAt))) {
            return SubscriptionCancellationDialogState(timeProvider.now().isBefore(periodEnd), periodEnd)
        }
        return null
    }

    suspend fun applyFeatureFlagOverrides() {
        featureFlagOverrideProvider.applyOverrides()
    }

    // Nothing is shown when no key is overridden. Keys are sorted, and a key whose override is
    // null prints as empty quotes, so overrides b to null and a to x give "a='x', b=''".
    suspend fun showFeatureFlagOverrides() {
        val keys = featureFlagOverrideProvider.getOverriddenKeys()
        if (keys.isEmpty()) {
            return
        }
        val text = keys.sorted().map { key ->
            "$key='${featureFlagOverrideProvider.getOverride(key) ?: ""}'"
        }.joinToString(", ")
        showOverridesDialog(text)
    }

    // A non-null fallbackText always wins over the type. Otherwise the two top-up states map to
    // fixed strings and a custom type passes its own value through unchanged.
    fun mapNotificationToMessage(notification: PlatformNotification): RawText {
        val notificationType = notification.fallbackText ?: when (val type = notification.type) {
            ElmeLinSuccessState -> "GOOGLE_AUTO_TOPUP_SUCCESS"
            ElmeLinErrorState -> "GOOGLE_AUTO_TOPUP_ERROR"
            is CustomNotificationType -> type.value
        }
        return RawText(notificationType)
    }

    // Only a notification dialog is dismissed in the repository; pendingDialog itself is not
    // cleared here.
    override fun dismissNotification() {
        val dialog = pendingDialog
        if (dialog is NotificationDialog) {
            notificationRepository2.dismiss(dialog.notification)
        }
    }

    override fun getUiState(): SavedStateStore {
        return uiStateStore
    }

    // No-op when nothing is pending. purchaseJob is nulled first so a repeated call returns early,
    // and the cleanup, dialog and overlay are cleared before complete, so a resumed waiter already
    // sees the reset state.
    fun clearPendingPurchase() {
        val pending = purchaseJob ?: return
        purchaseJob = null
        purchaseCleanup?.invoke()
        purchaseCleanup = null
        pendingDialog = null
        updateUiState(null)
        pending.complete(Unit)
    }

    // Every event is dropped while the current state isn't ScreenContent; the same screenContent
    // snapshot is handed to the banner and plan tasks below.
    fun handleEvent(subscriptionEvent: SubscriptionEvent) {
        val screenContent = uiStateStore.current() as? ScreenContent ?: return
        when (subscriptionEvent) {
            is OnResubscribeConfirmed -> clearPendingPurchase()
            is OnOoapResultDismissed, is OnOoapResultPrimaryAction, is OnOoapResultSecondaryAction -> {
                // Moves on to the next queued OOAP result, if any.
                googleOoapPurchaseCoordinator.consumeResult()
                // A plain dismissal only consumes the result; the primary and secondary actions
                // also send their destination effect, after the result is consumed.
                if (subscriptionEvent is OnOoapResultPrimaryAction) {
                    sendEffect(OoapPrimaryDestination)
                } else if (subscriptionEvent is OnOoapResultSecondaryAction) {
                    sendEffect(OoapSecondaryDestination)
                }
            }
            is OnResume -> {
                // The task is launched before the coordinator is told about the foreground, but it
                // runs as its own coroutine, so this call doesn't wait for it.
                launchInScope(ScopedTask(this, subscriptionEvent, null, 8))
                googleOoapPurchaseCoordinator.onForegrounded(canReconcile)
            }
            is OnResubscribeDismissed -> sendEffect(ManageSubscriptionDestination())
            is OnDowngradeBannerClicked -> safeLaunch(BannerTask(this, screenContent, null), BannerErrorHandler(this, screenContent, null, 0))
            is OnCancellationBannerClicked -> safeLaunch(ScopedTask(this, screenContent, null, 9), BannerErrorHandler(this, screenContent, null, 1))
            is OnLinkClicked -> launchInScope(ScopedTask(this, subscriptionEvent.link, null, 7))
            is OnPurchasePlan -> launchInScope(PlanTask(this, subscriptionEvent, screenContent, null, 0))
            is OnChangePlan -> launchInScope(PlanTask(this, subscriptionEvent, screenContent, null, 1))
            is OnCancelPlan -> launchInScope(PlanTask(this, subscriptionEvent, screenContent, null, 2))
        }
    }

    suspend fun showOverridesDialog(text: String) {
        // Waits until the effect flow is ready before the dialog is queued.
        EffectFlowFilter(getEffects(), 5).first()
        eventChannel2.show(TextDialog(text))
    }

    // Does nothing unless the state is ScreenContent; copy replaces only purchaseOverlay, and null
    // removes the overlay.
    fun updateUiState(purchaseOverlay: PurchaseOverlay?) {
        if (uiStateStore.current() as? ScreenContent != null) {
            uiStateStore.updateState<ScreenContent> { it.copy(purchaseOverlay = purchaseOverlay) }
        }
    }

    companion object {
        const val BASE_FLAGS = 0

        /**
         * A 30-second duration, e.g. 30.seconds.inWholeMilliseconds is 30000.
         */
        val TIMEOUT_SECONDS: Duration = 30.seconds
    }
}
