/*
 * Holds a screen state that is either a Loading wrapping a Content or a bare Content, saved under
 * a state tag, and turns user events into navigation, state flags or detail refreshes. On creation
 * it starts a collector that copies each emitted UserDetails into the Content, and it hands
 * LoadingResult outcomes to applyResult. Events act only while the state is Content. A refresh
 * started after showLoading therefore blocks further input until applyResult or clearPending
 * unwraps the Loading. buildTokensSection maps a user's plan and token counts to the labels,
 * tooltip and buttons of a tokens section.
 */
package app.billing.ui

import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.billing2.AppConfig
import app.billing2.UnsubscribedSource
import app.billing2.UserDetails
import app.billing2.formattedTotalTokens
import app.billing2.toTokenInfoState
import app.billing2.totalTokens
import app.billing.ui.MoreLoadLauncher as AppScope
import app.billing.ui.loadFailureSnackbar as AuthErrorMapper
import app.core2.AuthInterceptor
import app.core2.PlainText
import app.core2.ResourceText
import app.core2.timeUntilLabel
import app.coroutines2.ViewModelStateHolder
import app.flags.FeatureFlagRepository
import app.model.BasicPlan
import app.model.FreePlan
import app.model.FreePlusPlan
import app.model.SubscriptionPlan as Plan
import app.model.ProPlan
import app.model.StandardPlan
import app.navigation.StateNavigationViewModel
import app.navigation2.DeepLinkDestination
import app.navigation2.PaywallEntryPoint
import io.sentry.internal.debugmeta.DebugMetaLoader
import mediapicker.compose.EventContent
import ai.leonardo.more.presentation.MoreUiEvent
import analytics.events.ModerationReason
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MoreViewModel(
    savedStateHandle: SavedStateHandle,
    private val navigation: AuthInterceptor,
    private val purchaseFlow: AppConfig,
    private val debugMeta: DebugMetaLoader,
    private val developerSettingsProvider: EventContent,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
) : StateNavigationViewModel<MoreState>()  {

    /**
     * The initial state is wrapped in Loading below, so onEvent ignores events until a Content
     * state is set.
     */
    private val initialState: Content = Content(null, null, "2.0.59", "176", null, false, null, false)

    override val rootGraph: ViewModelStateHolder<MoreState> = ViewModelStateHolder(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "more-ui-state",
        defaultValue = Loading(initialState),
    )

    init {
        AppScope.launch(
            this,
            {
                // Each emitted UserDetails replaces the userDetails field, so the screen follows
                // later changes without another fetch.
                // The token details and the tokens section are rebuilt from the same details, as the
                // content loader of ContentLoadContinuation does; like it, the details first leave
                // the loading state, and a sign-out (null details) clears all three, so the screen
                // hides the account's sections.
                purchaseFlow.userDetailsFlow().collect { userDetails ->
                    clearPending(this@MoreViewModel)
                    rootGraph.updateState<Content> { content ->
                        content.copy(
                            userDetails = userDetails,
                            // The token sheet's flags as AppConfig.tokenInfoStates gives them.
                            tokenInfoState = userDetails?.toTokenInfoState(
                                showTokenTopUpButton = !userDetails.plan.isFast,
                                shouldUseRebrandPlanNames = false,
                                showSubscriptionButton = userDetails.plan.isCustom,
                            ),
                            tokensSection = userDetails?.let(::buildTokensSection),
                        )
                    }
                }
            },
            { result: LoadingResult -> applyResult(this@MoreViewModel, result) },
        )
    }

    /** The More screen's state as MoreScreenKt collects it: the saved Content, or Loading over it. */
    val state: StateFlow<MoreState>
        get() = rootGraph.stateFlow

    /**
     * The More screen's actions, each handed to the handling of the matching event below: log out
     * signs out through the sign-in service (an explicit logout), the token buttons go to the
     * subscription actions, the token details' manage (or upgrade) action to the plans screen and
     * their top-up to the top-up, upgrade to the paywall, the links to their pages, and delete
     * account to the deletion flow; dismissing the token details collapses them. Token history has
     * no screen in the app, so it does nothing.
     */
    fun onEvent(event: MoreUiEvent) {
        when (event) {
            MoreUiEvent.LogoutClicked -> viewModelScope.launch { navigation.signOut(ModerationReason.Explicit) }
            is MoreUiEvent.TokensButtonClicked -> onEvent(OnSubscriptionActionClicked(event.button.destination))
            is MoreUiEvent.ManageSubscriptionClicked -> onEvent(FetchFlow)
            MoreUiEvent.BuyTokensClicked -> onEvent(OnSubscriptionActionClicked(AuthUiState.TopUp))
            MoreUiEvent.UpgradePlanClicked -> onEvent(ProfileLoadingState)
            MoreUiEvent.TokenHistoryClicked -> Unit
            MoreUiEvent.TokenDetailsDismissed -> onEvent(debugMenuClicked)
            is MoreUiEvent.ShareProfileClicked -> onEvent(OnShareProfileClicked(event.shareTitle, event.profileUrl))
            MoreUiEvent.TermsOfServiceClicked -> onEvent(Connection)
            MoreUiEvent.PrivacyPolicyClicked -> onEvent(OnExternalLinkClicked(PRIVACY_POLICY_URL))
            MoreUiEvent.LicensingInfoClicked -> performNavigation(OpenLicensingInformation)
            MoreUiEvent.DeleteAccountClicked -> onEvent(SliderState)
        }
    }

    fun onEvent(event: AuthContentState) {
        // This is null while the state is Loading, so every branch returns early and refreshes or
        // navigations cannot overlap.
        val content: Content? = rootGraph.currentState() as? Content
        when (event) {
            SliderState -> {
                // The event also needs loaded user details and is dropped before the first
                // emission.
                val userDetails: UserDetails = content?.userDetails ?: return
                val userPlan: Plan = userDetails.plan
                // FreePlan and FreePlusPlan pass UnsubscribedSource, while ProPlan, for example,
                // passes userDetails.subscriptionSource.
                val source = if (userPlan == FreePlan || userPlan == FreePlusPlan) {
                    UnsubscribedSource
                } else {
                    userDetails.subscriptionSource
                }
                performNavigation(
                    DeepLink = DeleteAccountDeepLink(
                        source = source,
                        canManageSubscription = userDetails.featureAccess.canManageSubscription,
                    )
                )
            }
            Connection -> {
                content ?: return
                performNavigation(DeepLink = TermsOfServiceDeepLink)
            }
            RefreshClicked -> {
                content ?: return
                // This refreshes without showing loading, and clearPending never sets a snackbar,
                // so a failure here stays silent.
                AppScope.launch(
                    this,
                    { refreshDetails() },
                    { _: LoadingResult -> clearPending(this@MoreViewModel) },
                )
            }
            FetchFlow -> {
                content ?: return
                performNavigation(DeepLink = SettingsDeepLink(DeepLinkDestination.Settings))
            }
            ProfileLoadingState -> {
                content ?: return
                performNavigation(DeepLink = PaywallDeepLink(source = PaywallEntryPoint.TokenBottomSheet))
            }
            is OnSubscriptionActionClicked -> {
                content ?: return
                when (event.destination) {
                    AuthUiState.TopUp -> performNavigation(DeepLink = PaywallDeepLink(source = PaywallEntryPoint.TokenBottomSheet))
                    // Subscription does not navigate; it sets showTokensExpanded, which shows the
                    // screen's token details until debugMenuClicked resets it.
                    AuthUiState.Subscription -> rootGraph.updateState<Content> { it.copy(showTokensExpanded = true) }
                }
            }
            is OnExternalLinkClicked -> {
                content ?: return
                performNavigation(DeepLink = URLDeepLink(destination = event.urlString))
            }
            is OnShareProfileClicked -> {
                content ?: return
                performNavigation(DeepLink = ShareDeepLink(title = event.title, content = event.urlString))
            }
            Bar -> {
                content ?: return
                // This must run before the launch, because applyResult unwraps the Loading it
                // creates and onEvent ignores events meanwhile.
                showLoading()
                AppScope.launch(
                    this,
                    { refreshDetails() },
                    { result: LoadingResult -> applyResult(this@MoreViewModel, result) },
                )
            }
            Card -> {
                content ?: return
                // Drops the snackbar that applyResult shows after a failed refresh.
                rootGraph.setState(content.copy(snackbarState = null))
            }
            ElementsRequest -> {
                content ?: return
                performNavigation(DeepLink = DeveloperSettingsDeepLink)
            }
            is debugMenuClicked -> {
                content ?: return
                rootGraph.setState(content.copy(showTokensExpanded = false))
            }
        }
    }

    private suspend fun refreshDetails(): LoadingResult =
        purchaseFlow.fetchDetails(withNewPaywall = true)

    private fun buildTokensSection(user: UserDetails): TokensSection {
        val subscription: Plan = user.plan
        val isFree: Boolean = subscription.isFast
        // This is true when no tokens exceed the subscription grant. For example, 150 total and
        // 150 subscription tokens give the daily label, while 200 and 150 give the available
        // label.
        val freePlanNoRewards: Boolean = isFree && user.totalTokens == user.subscriptionTokens

        val availableTokens = if (freePlanNoRewards) {
            ResourceText(R.string.more_free_daily_tokens)
        } else {
            ResourceText(R.string.more_available_tokens)
        }

        // isFree is checked first, so an isFast plan gets the renewal tooltip even if it is a paid
        // plan. That tooltip is null when tokenRenewalDate or its label is null.
        val tooltipText: ResourceText? = when {
            isFree -> user.tokenRenewalDate?.let(::timeUntilLabel)?.let { timeUntil ->
                ResourceText(R.string.more_free_tokens_tooltip, listOf(timeUntil))
            }

            subscription == BasicPlan -> ResourceText(R.string.more_essential_tokens_tooltip)

            subscription == StandardPlan -> ResourceText(R.string.more_premium_tokens_tooltip)

            subscription == ProPlan -> ResourceText(R.string.more_ultimate_tokens_tooltip)

            else -> null
        }

        // ProPlan leads with top-up, and every other plan, free ones included, leads with managing
        // subscriptions.
        val primaryButton: ActionButton = when (subscription) {
            ProPlan -> ActionButton(
                text = ResourceText(R.string.subscription_top_up_tokens),
                destination = AuthUiState.TopUp,
            )
            else -> ActionButton(
                text = ResourceText(R.string.more_manage_subscriptions_title),
                destination = AuthUiState.Subscription,
            )
        }

        // Basic and Standard add top-up and Pro adds manage, so each paid plan shows both actions;
        // FreePlan and other plans show none.
        val secondaryButton: ActionButton? = when (subscription) {
            FreePlan -> null
            BasicPlan,
            StandardPlan -> ActionButton(
                text = ResourceText(R.string.subscription_top_up_tokens),
                destination = AuthUiState.TopUp,
            )
            ProPlan -> ActionButton(
                text = ResourceText(R.string.more_manage_subscriptions_title),
                destination = AuthUiState.Subscription,
            )
            else -> null
        }

        val tokensValue: PlainText = PlainText(text = user.formattedTotalTokens)

        return TokensSection(
            title = availableTokens,
            availableTokens = tokensValue,
            tokenUsageTooltip = tooltipText,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
        )
    }

    /**
     * When the state is already Loading this leaves it unchanged instead of nesting Loading.
     */
    fun showLoading() {
        val current = rootGraph.currentState()
        if (current is Content) {
            rootGraph.setState(Loading(content = current))
        }
    }

    companion object {
        /** The privacy policy page the More screen's privacy row opens. */
        private const val PRIVACY_POLICY_URL = "https://app.example/privacy-policy?hideNavigation=true"

        // Leaves the loading state, then shows an error snackbar unless the result succeeded.
        private fun applyResult(viewModel: MoreViewModel, result: LoadingResult) {
            val rootGraph = viewModel.rootGraph
            val content: Content = when (val state = rootGraph.currentState()) {
                is Loading -> state.content
                is Content -> state
            }
            // Content is restored for every result, so a failure clears loading first and then
            // sets the state again with the snackbar.
            rootGraph.setState(content)
            if (result.result is Success) {
                return
            }
            // AuthErrorMapper turns the failed result into the snackbar that Card later clears.
            rootGraph.setState(content.copy(snackbarState = AuthErrorMapper(result)))
        }

        /**
         * A result that arrives while nothing is loading leaves the state unchanged.
         */
        private fun clearPending(viewModel: MoreViewModel) {
            val state = viewModel.rootGraph.currentState()
            if (state is Loading) {
                viewModel.rootGraph.setState(state.content)
            }
        }
    }
}
