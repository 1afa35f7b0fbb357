/*
 * Keeps the main screen's UI state in a ViewStateHolder backed by the SavedStateHandle, starts a
 * set of background tasks when created, and turns UI events into navigation, purchase-coordinator
 * updates or launched tasks. Events are handled only while the stored state is a ContentState, and
 * all other states drop them. Dialogs finish through dismissDialog, which clears the cancel
 * callback, the current message and the snackbar before completing the deferred that the opener
 * awaits. updateSnackbar rewrites the content state with a compare-and-set loop, whether that
 * state sits at the top level or inside an overlay. Private helpers decide whether a renewal
 * reminder, cancellation notice or offer applies by comparing subscription dates with stored
 * dismissal times.
 */
package app.di

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.Content as ContentState
import app.di.MainViewModelStartTask as MainViewModelTask
import app.domain.RemoteValuesUseCase as AccountDataSource
import usecases.SettingsUseCase as AccountSettingsStore
import analytics.AnalyticsTracker
import app.session2.AuthFlowProvider
import app.flow.Element as TermsAccepted
import app.flow.ActionSerializer as TermsDeclined
import app.auth.AuthState.SignedIn as LoggedIn
import app.billing2.BillingInterval
import user.UserUseCases as PlanRepository
import app.billing2.AppConfig as SubscriptionRepository
import app.common.CommonTask
import app.common.PreferenceReadTask
import app.ui.components.ChipData as SnackbarStyle
import app.concurrency.runTask
import app.core2.PlainText
import app.core2.ResourceText
import app.core2.AuthInterceptor as StringProvider
import app.core2.UiText
import app.core2.renewalReminderText
import app.coroutines.launchCatching
import app.coroutines.launchTask
import experiments.ExperimentRepository as PrireRoStateHolder
import app.events.EventTask
import app.featureflags.GetFeatureFlagUseCase
import app.featureflags.RenewalReminderFlag
import app.featureflags.VariantFlag
import app.featureflags.values.EnabledVariant
import app.blueprint2.BlueprintsRepositoryHolder as GenerationRepository
import app.state.StateHolder as ImageGenStateHolder
import app.state.ViewStateHolder as CaldaZaStateHolder
import app.messages.GlobalMessage
import app.messages.MessageQueue
import app.messages.NotificationMessage
import app.messages.TextMessage
import app.generation6.ConfigRepositoryImpl as GetImageModelConfigurationUseCase
import app.generation6.ModelNamesProvider as GetModelMatrixModelNamesUseCase
import app.generation6.VideoConfigLoader as GetVideoModelConfigurationUseCase
import app.runtime.OmniConfigLoader as GetOmniModelConfigurationUseCase
import app.generation6.GenerateTypeStore as ModelCatalogUseCase
import app.navigation.ContainedState as InnerUiState
import app.navigation.NavigationViewModel
import app.navigation.ContainerState as OverlayUiState
import app.di.MainUiState as UiState
import app.di.MainUiState
import app.di.OnResume as UiEventForeground
import adapters.ClientAdapter as NotificationCenter
import app.notifications.data.NotificationUpdateTask
import app.notifications.model.ElmeLinError
import app.notifications.model.ElmeLinSuccess
import app.notifications.model.CustomNotificationType
import app.notifications.model.name
import app.topup.PlatformNotification
import notificationusecases.NotificationUseCases as MarkNotificationSeenUseCase
import app.navigation2.DeepLinkDestination as PaywallEntryPoint
import app.di.OpenSubscription as PaywallDestination
import app.di.OpenSignIn as SignInDestination
import purchaseusecases.PurchaseQueries as LocalPreference
import purchaseusecases.PurchaseActions as SyncedPreference
import app.preferences.tasks.PreferenceLoadTask
import app.purchase.ForegroundEvent
import app.purchase.GoogleOoapPurchaseCoordinator
import app.purchase.PlayBillingManager
import app.remoteconfig.FeatureFlagOverrideProvider
import app.scope.launchDetached
import scroll.NotifyScrollToTopUseCase
import app.state.StateChange as StateTransition
import app.coroutines2.ViewModelStateHolder as ViewStateHolder
import app.subscription.Subscription
import app.subscription.status.SubscriptionCanceled
import app.tasks.ViewModelActionTask
import app.tasks.ViewModelTask
import kotlin.collections.emptyList
import app.clock.TimeProvider
import androidx.compose.material3.SnackbarDuration
import app.api.SnackbarState
import io.sentry.hints.j_2
import java.time.ZonedDateTime
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import timber.log.Timber

/** A notification's own title: the text the server sends with it, when it sends one. */
private val PlatformNotification.title: String? get() = fallbackText

/**
 * Hosts the main screen state and routes its UI events.
 */
class MainViewModel(
        savedStateHandle: SavedStateHandle,
        val stringProvider: StringProvider,
        val authFlowProvider: AuthFlowProvider,
        val sessionFlowProvider: AuthFlowProvider,
        val accountDataSource: AccountDataSource,
        val profileDataSource: AccountDataSource,
        val subscriptionRepository: SubscriptionRepository,
        val planRepository: PlanRepository,
        val offerRepository: PlanRepository,
        val hint: j_2,
        val imageModelCatalog: ModelCatalogUseCase,
        val videoModelCatalog: ModelCatalogUseCase,
        val generationRepository: GenerationRepository,
        val editModelCatalog: ModelCatalogUseCase,
        val playBillingManager: PlayBillingManager,
        val googleOoapPurchaseCoordinator: GoogleOoapPurchaseCoordinator,
        val notificationCenter: NotificationCenter,
        val messageQueue: MessageQueue,
        val accountSettingsStore: AccountSettingsStore,
        val profileSettingsStore: AccountSettingsStore,
        val notifyScrollToTopUseCase: NotifyScrollToTopUseCase,
        val imageGenStateHolder: ImageGenStateHolder,
        val caldaZaStateHolder: CaldaZaStateHolder,
        val prireRoStateHolder: PrireRoStateHolder,
        val offerPreference: LocalPreference,
        val cancellationNoticePreference: SyncedPreference,
        val bannerPreference: LocalPreference,
        val renewalReminderPreference: LocalPreference,
        val expiryPreference: SyncedPreference,
        val timeProvider: TimeProvider,
        val getFeatureFlagUseCase: GetFeatureFlagUseCase,
        val priceRepository: PlanRepository,
        val entitlementRepository: SubscriptionRepository,
        val getImageModelConfigurationUseCase: GetImageModelConfigurationUseCase,
        val getVideoModelConfigurationUseCase: GetVideoModelConfigurationUseCase,
        val getModelMatrixModelNamesUseCase: GetModelMatrixModelNamesUseCase,
        val getOmniModelConfigurationUseCase: GetOmniModelConfigurationUseCase,
        val featureFlagOverrideProvider: FeatureFlagOverrideProvider,
        val dialogQueue: MessageQueue,
        val markNotificationSeen: MarkNotificationSeenUseCase,
        val markNotificationDismissed: MarkNotificationSeenUseCase,
        val analyticsTracker: AnalyticsTracker,
) : NavigationViewModel() {

    var currentSource: String? = null

    var pendingJob: Job? = null

    // Deferred that the code which opened a dialog waits on. dismissDialog completes it once and
    // then sets it to null, so any later dismiss returns at once.
    var dialogResult: CompletableDeferred<Unit>? = null

    var retryCount = 0

    // Callback that dismissDialog runs once and then clears. If it is still null at dismissal,
    // nothing runs.
    var onCancel: (() -> Unit)? = null

    // The message now on screen. onDispose marks it seen only when it is a NotificationMessage,
    // and dismissDialog clears it.
    var notificationState: GlobalMessage? = null

    var isPurchasePending = false

    // Read when a foreground event arrives and copied into the purchase coordinator. @Volatile
    // makes a write from another thread visible to that read.
    @Volatile
    var canReconcile = false

    var currentQuery = ""

    var currentPrompt = ""

    var currentTitle = ""

    // State is saved under the key "main-ui-state" and starts as ProfileLoadingState. onEvent and
    // updateSnackbar do nothing until it holds a ContentState.
    val uiStateStore = ViewStateHolder<MainUiState>(savedStateHandle, viewModelScope, "main-ui-state", ProfileLoadingState)

    override val startDestination: ViewStateHolder<*> get() = uiStateStore

    init {
        // Start the screen's background collectors.
        launchCatching(this, SessionStateTask(this, null), MainViewModelErrorTask(this, null, 3))
        // Each launchCatching call pairs a task with an error task, while the launchTask calls
        // here pass no error task at all.
        launchTask(this, MainViewModelTask(this, null, 5))
        launchCatching(this, ModelConfigPreloadTask(this, null), LogErrorTask(2, null, 8))
        launchTask(this, SignOutResetTask(this, null))
        launchCatching(this, ViewModelTask(this, null, 2), LogErrorTask(2, null, 9))
        launchCatching(this, MainViewModelFlagTask(this, null, 1), LogErrorTask(2, null, 0))
        launchCatching(this, MainViewModelTask(this, null, 0), LogErrorTask(2, null, 1))
        launchCatching(this, MainViewModelTask(this, null, 1), LogErrorTask(2, null, 2))
        launchCatching(this, ViewModelActionTask(this, null, 5), LogErrorTask(2, null, 3))
        launchCatching(this, OfferLoadTask(this, null), LogErrorTask(2, null, 4))
        launchCatching(this, CommonTask(this, null, 4), LogErrorTask(2, null, 5))
        launchCatching(this, MainViewModelFlagTask(this, null, 0), LogErrorTask(2, null, 6))
        launchCatching(this, MainViewModelTask(this, null, 4), LogErrorTask(2, null, 7))
        // The out-of-app purchase tasks: the reconcile readiness gate and the confirmation mirroring.
        launchCatching(this, OoapReconcileGateTask(this, null), LogErrorTask(2, null, 10))
        launchCatching(this, OoapConfirmationMirrorTask(this, null), LogErrorTask(2, null, 11))
        // The failover gate: a maintenance window under way, or once it starts, opens the Failover screen.
        launchTask(this, FailoverGateTask(this, null))
        // The banned-account gate: a locked account opens the BannedAccount screen.
        launchTask(this, AccountGateTask(this, null))
    }

    // Returns null when there is no subscription, when it is canceled or when it has no price.
    // Otherwise it reads the stored dismissal time and builds the reminder text from the
    // subscription name, plan length and the reminder flag.
    private suspend fun loadRenewalReminder(subscription: Subscription?): RenewalReminder? {
        if (subscription == null || subscription.status is SubscriptionCanceled || subscription.price == null) {
            return null
        }
        val renewsAt = subscription.renewsAt
        val dismissedAt: ZonedDateTime? = runTask(PreferenceReadTask(renewalReminderPreference, null, 13))
        // Hidden once renewal has passed or when the dismissal is at or after renewsAt. For
        // example, with renewsAt at day 30 and a dismissal at day 32 it stays hidden. When renewal
        // moves to day 60 it is after the dismissal, so the reminder shows again.
        if (timeProvider.now().isAfter(renewsAt) || dismissedAt != null && renewsAt.isBefore(dismissedAt) ||
                dismissedAt != null && renewsAt.isEqual(dismissedAt)) {
            return null
        }
        // The when covers both BillingInterval values, so adding an interval forces a new branch
        // here.
        val plan = when (subscription.interval) {
            BillingInterval.Monthly -> ResourceText(R.string.general_plan_monthly, emptyList())
            BillingInterval.Yearly -> ResourceText(R.string.general_plan_yearly, emptyList())
        }
        // The flag value only changes the wording passed to renewalReminderText. The reminder
        // keeps renewsAt so callers know which renewal it refers to.
        val enabled: Boolean = getFeatureFlagUseCase.repository.get(RenewalReminderFlag)
        return RenewalReminder(renewalReminderText(subscription.name, plan, enabled), renewsAt)
    }

    // Returns the stored offer only when the variant flag's current value is EnabledVariant and
    // the user is LoggedIn. Every other case yields null.
    internal suspend fun loadOffer(): Any? {
        if (getFeatureFlagUseCase.repository.get(VariantFlag).first() !is EnabledVariant) {
            return null
        }
        // first() takes a single snapshot of the auth state and does not keep observing it.
        if (authFlowProvider.observeAuthState().first() == LoggedIn) {
            return runTask(PreferenceLoadTask(offerPreference, null, null, 1))
        }
        return null
    }

    // Applies only to canceled subscriptions. The first CancellationNotice argument is true while
    // the current time is still before renewsAt.
    private suspend fun loadCancellationNotice(subscription: Subscription?): CancellationNotice? {
        if (subscription == null || subscription.status !is SubscriptionCanceled) {
            return null
        }
        val renewsAt = subscription.renewsAt
        val dismissedAt: ZonedDateTime? = runTask(PreferenceReadTask(cancellationNoticePreference, null, 14))
        // Shows when nothing has been dismissed or the dismissal is strictly before renewsAt. With
        // renewsAt at day 30, a dismissal at day 20 still shows the notice, while a dismissal at
        // day 30 or later hides it.
        if ((dismissedAt == null || !renewsAt.isBefore(dismissedAt)) && (dismissedAt == null || !renewsAt.isEqual(dismissedAt))) {
            val now = timeProvider.now()
            return CancellationNotice(now.isBefore(renewsAt), renewsAt)
        }
        return null
    }

    internal suspend fun applyFlagOverrides() {
        featureFlagOverrideProvider.applyOverrides()
    }

    internal suspend fun showFlagOverrides() {
        val keys = featureFlagOverrideProvider.getOverriddenKeys()
        if (keys.isEmpty()) {
            return
        }
        // Sorted keys give a stable order; a key without a value shows as empty quotes, e.g.
        // keys [b, a] with only a=1 give "a='1', b=''".
        showDebugMessage(keys.sorted().joinToString(", ") { key -> "$key='${featureFlagOverrideProvider.getOverride(key) ?: ""}'" })
    }

    // Marks the shown notification as seen when the view model is disposed. The task runs on the
    // repository's own scope rather than on viewModelScope.
    override fun onCleared() {
        val message = notificationState
        if (message is NotificationMessage) {
            val notification = message.notification
            val repository = markNotificationSeen.repository
            launchDetached(repository.scope, null, NotificationUpdateTask(repository, notification, null, 1))
        }
    }

    // Builds a long snackbar with a "view" action whose tap goes to MainViewModelCallback. The
    // caller must emit the returned effect for anything to appear.
    fun resultSnackbar(style: SnackbarStyle, message: ResourceText): ShowSnackbarEffect {
        val action = ResourceText(R.string.blueprint_result_toast_view, emptyList())
        val duration = SnackbarDuration.Long
        val onAction = MainViewModelCallback(this, 6)
        val snackbar = SnackbarState(style, message, action, duration, false, onAction)
        return ShowSnackbarEffect(snackbar)
    }

    // dialogResult is taken and set to null first, so a call made again from inside onCancel
    // returns early. The deferred completes last, so code awaiting it resumes only after the
    // message and snackbar are cleared.
    fun dismissDialog() {
        val result = dialogResult ?: return
        dialogResult = null
        onCancel?.invoke()
        onCancel = null
        notificationState = null
        updateSnackbar(null)
        result.complete(Unit)
    }

    // Casts the state once up front, and that same content snapshot is passed to the content and
    // banner tasks.
    fun onEvent(event: UiEvent) {
        val content = uiStateStore.value() as? ContentState
        // A deep link's raw text goes to the home screen's view model through the shared queue; the
        // screen it names opens through this view model's navigation, which the root carries out.
        if (event is OnDeepLink) event.link?.let { authFlowProvider.publishDeepLink(it, ::navigate) }
        if (content != null) {
            when (event) {
                is UiEventDismiss -> dismissDialog()

                is UiEventPurchaseDialogClosed, is UiEventManageSubscription, is UiEventConfirmPurchase -> {
                    // Under the coordinator's lock, the current attempt is recorded as dismissed,
                    // so reading it and storing it cannot interleave with other holders of that
                    // lock. All three events do this, and only the manage and confirm events also
                    // navigate.
                    val coordinator = googleOoapPurchaseCoordinator
                    synchronized(coordinator.lock) {
                        coordinator.dismissedAttempt.set(coordinator.currentAttempt.get())
                    }
                    // The closed confirmation is consumed, so the reconciler shows its next one.
                    (coordinator as? app.billing3.OoapReconciler)?.consumeConfirmation()
                    if (event is UiEventManageSubscription) {
                        navigate(ManageSubscriptionDestination)
                    } else if (event is UiEventConfirmPurchase) {
                        navigate(PaywallDestination(PaywallEntryPoint.PurchaseConfirmation))
                    }
                }

                is UiEventForeground -> {
                    // Launches the event task, marks the coordinator as foregrounded and then
                    // posts a ForegroundEvent. trySend never suspends, and its result is ignored
                    // here.
                    launchTask(this, EventTask(this, event, null, 5))
                    val coordinator = googleOoapPurchaseCoordinator
                    // A single read of the volatile flag feeds the log line, the coordinator field
                    // and the event, so all three agree.
                    val canReconcile = this.canReconcile
                    // Timber.tag sets the tag for the next log call only, which is the d call that
                    // follows.
                    Timber.tag("OOAP")
                    Timber.d("foregrounded: canReconcile=$canReconcile epoch=${coordinator.epoch}")
                    coordinator.isInBackground = false
                    coordinator.canReconcile = canReconcile
                    val events = coordinator.events
                    val epoch = coordinator.epoch
                    events.trySend(ForegroundEvent(canReconcile, epoch))
                }

                is UiEventSignIn -> navigate(SignInDestination)

                is UiEventLoadContent -> launchCatching(this, ContentLoadTask(this, content, null, 0),
                        ContentLoadErrorTask(this, content, null, 0))

                is UiEventReloadContent -> launchCatching(this, EventTask(this, content, null, 6),
                        ContentLoadErrorTask(this, content, null, 1))

                is UiEventOpenMedia -> launchTask(this, ViewModelActionTask(this, event.media, event.options, null, 6))

                is UiEventBannerClicked -> launchTask(this, BannerEventTask(this, event, content, null, 0))

                is UiEventBannerActionClicked -> launchTask(this, BannerEventTask(this, event, content, null, 1))

                is UiEventBannerClosed -> launchTask(this, BannerEventTask(this, event, content, null, 2))

                // The terms dialog's link opens the terms of service page.
                is LinkClicked -> navigate(OpenTermsOfService)

                // Both answers to the resubscribe dialog close it; only the confirmation then
                // opens the subscription screen, entered from the plan-changed alert.
                is OnResubscribeConfirmed -> {
                    clearDialogs(cancellation = true)
                    navigate(PaywallDestination(PaywallEntryPoint.PlanChangedAlert))
                }

                is OnResubscribeDismissed -> clearDialogs(cancellation = true)

                is OnDowngradePendingDialogDismissed -> clearDialogs(cancellation = false)

                // The answers to the new-terms prompt: accepting records the acceptance of the
                // latest terms, declining signs the user out; each closes the prompt when done.
                TermsAccepted -> launchTask(this, AcceptNewTermsTask(this, null))

                TermsDeclined -> launchTask(this, DeclineNewTermsTask(this, null))
            }
        }
    }

    /**
     * Takes the subscription-cancellation dialog ([cancellation] true) or the downgrade-pending
     * dialog (false) out of the content state, as the resubscribe and downgrade-pending events do;
     * a state that holds no content is left as it is.
     */
    private fun clearDialogs(cancellation: Boolean) {
        uiStateStore.update { state ->
            val content = state as? ContentState
            when {
                content == null -> state
                cancellation -> content.copy(subscriptionCancellationDialogState = null)
                else -> content.copy(downgradePendingDialogState = null)
            }
        }
    }

    // Suspends until the filtered active-state flow emits its first matching value, and only then
    // queues the text message.
    suspend fun showDebugMessage(text: String) {
        ActiveStateFilter(activeState(), 4).first()
        messageQueue.show(TextMessage(text))
    }

    // Does nothing unless the current value is a ContentState. Otherwise it copies that state with
    // the new snackbar, and null removes it.
    fun updateSnackbar(snackbar: SnackbarState?) {
        val store = uiStateStore
        if ((store.value() as? ContentState) != null) {
            val stateFlow = store.stateFlow
            var expected: Any?
            var next: UiState
            var transition: StateTransition?
            do {
                val value = stateFlow.value
                expected = value
                next = value as UiState
                // The content state sits either at the top level or inside an overlay.
                val target: Pair<UiState, Boolean>? = when (next) {
                    is ContentState -> Pair(next, false)
                    is OverlayUiState -> {
                        val inner = next.contained() as? ContentState
                        if (inner != null) Pair(inner, true) else null
                    }
                    else -> null
                }
                // If the state has meanwhile stopped holding content, the snapshot is written back
                // unchanged. compareAndSet then succeeds and the loop ends without any update.
                val result: Pair<Any, StateTransition?> = if (target == null) {
                    Pair(next, null)
                } else {
                    val previous = target.first
                    val nested = target.second
                    val updated = (previous as ContentState).copy(snackbarState = snackbar)
                    // The copy is wrapped back into its overlay only when it came from one and
                    // fits as an InnerUiState. Otherwise it replaces the top-level value.
                    val replacement = if (!nested || next !is OverlayUiState || updated !is InnerUiState) {
                        updated
                    } else {
                        next.replaceContained(updated)
                    }
                    Pair(replacement, StateTransition(previous, updated))
                }
                val candidate = result.first as UiState
                transition = result.second
                // The candidate is adopted only when a content state was actually updated.
                if (transition != null) {
                    next = candidate
                }
            } while (!stateFlow.compareAndSet(expected, next))
        }
    }

    /** An event that the main screen (and MainActivity: deep links, resume) hands to onEvent. */
    interface UiEvent

    companion object {
        val TIMEOUT = 30.seconds

        /**
         * Empty or whitespace-only names fall back to the default blueprint name resource.
         */
        fun blueprintName(name: String): UiText {
            if (name.isBlank()) {
                return ResourceText(R.string.blueprint_generations_default_name, emptyList())
            }
            return PlainText(name)
        }

        /**
         * An explicit title always wins. Without one, auto top-up results get fixed codes and
         * custom types use their own name.
         */
        fun notificationTitle(notification: PlatformNotification): PlainText {
            var title = notification.title
            if (title == null) {
                val type = notification.type
                title = when (type) {
                    ElmeLinSuccess -> "GOOGLE_AUTO_TOPUP_SUCCESS"
                    ElmeLinError -> "GOOGLE_AUTO_TOPUP_ERROR"
                    is CustomNotificationType -> type.name
                    // Every type the notification mapper builds is one of the three above.
                    else -> throw IllegalStateException("Unknown notification type $type")
                }
            }
            return PlainText(title)
        }
    }
}
