/*
 * Drives the account and plans screen through one state value that is either Content or Loading
 * wrapping the last Content. UI events become navigation calls or copies of that Content. On
 * creation, retry and refresh it refreshes the auth token, then fetches user details from the plan
 * repository. It writes those details, plus a plans section derived from them, back into the
 * state. Events that arrive while the state is Loading are ignored, and the error paths unwrap
 * Loading back to its saved Content so the screen does not stay stuck loading.
 */
package app.more

import ai.leonardo.leonardo.BuildConfig
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.config.AppConfig
import app.error.SilentErrorType
import app.error2.AppException
import app.flow6.SavedStateFlowHolder
import app.generation.model.BasicPlan
import app.generation.model.FreePlan
import app.generation.model.FreePlusPlan
import app.generation.model.ProPlan
import app.generation.model.StandardPlan
import app.navigation.NavigationViewModel
import app.navigation2.PurchaseSource
import app.navigation2.UpsellEntryPoint
import app.payment.PlanRepository
import app.payment.SubscriptionProviderAvailability
import app.payment.UserDetails
import app.settings.DeveloperSettingsRepository
import app.ui3.AuthErrors
import app.ui3.AuthManager
import app.ui3.Resource
import app.ui3.Text
import app.ui3.UiHelpers
import app.util2.CommonUtils

class TokenViewModel(
    savedStateHandle: SavedStateHandle,
    private val authManager: AuthManager,
    private val planRepository: PlanRepository,
    private val analytics: Analytics,
    private val developerSettingsProvider: DeveloperSettingsRepository,
    private val appConfig: AppConfig,
) : NavigationViewModel() {

    /**
     * Starting content has no user details or plans yet; version name and code come from the build
     * config, so they are present before any fetch finishes.
     */
    private val initialState = Content(
        userDetails = null,
        plansSection = null,
        appVersion = BuildConfig.VERSION_NAME,
        buildNumber = BuildConfig.VERSION_CODE.toString()
    )

    /**
     * The state starts as Loading around initialState and is held under the "more-ui-state" key;
     * the fetch launched in init replaces it with Content.
     */
    override val startDestination = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "more-ui-state",
        Loading(initialState)
    )

    init {
        // The first load runs with the token overview flag off; the second argument is the handler
        // for thrown errors, which only drops Loading.
        CommonUtils.launchInScopeWithHandler(
            this,
            fetchUserDetails(false),
            eventCollector()
        )
    }

    fun onEvent(event: UiEvent) {
        // This is null while Loading, so each branch below does nothing until a fetch has written
        // Content or the state has been restored.
        val content = startDestination.value as? Content

        when (event) {
            is OnLicensingClicked -> {
                content?.let { navigate(OpenLicensingInformation) } ?: Unit
            }

            is OnRetry -> content?.let {
                CommonUtils.launchInScopeWithHandler(
                    this,
                    fetchUserDetails(false),
                    eventCollector()
                )
            } ?: Unit

            is OnDeleteAccountClicked -> content?.userDetails?.let { userDetails ->
                val isFreePlan =
                    userDetails.plan == FreePlan || userDetails.plan == FreePlusPlan
                // Free and FreePlus users are passed as Unsubscribed whatever subscription source
                // their details carry; other plans pass their source through unchanged.
                val availability =
                    if (isFreePlan) SubscriptionProviderAvailability.Unsubscribed else userDetails.subscriptionSource
                navigate(DeleteAccountScreen(availability, userDetails.featureAccess.canManageSubscription))
            } ?: Unit

            is OnPlansClicked -> {
                content?.let { navigate(PlansScreen(PurchaseSource.Settings)) } ?: Unit
            }

            is OnTopUpClicked -> {
                content?.let { navigate(TopUp(UpsellEntryPoint.TokenBottomSheet)) } ?: Unit
            }

            is OnSubscriptionActionClicked -> {
                content?.let {
                    // Both action buttons built in buildUiState carry a MoreTab: Subscription only
                    // expands the token panel in place, while TopUp leaves the screen.
                    when (event.destination) {
                        MoreTab.Subscription -> startDestination.update<Content> { state ->
                            state.copy(tokensExpanded = true)
                        }

                        MoreTab.TopUp -> {
                            navigate(TopUp(UpsellEntryPoint.TokenBottomSheet))
                        }
                    }
                } ?: Unit
            }

            is OnExternalLinkClicked -> {
                content?.let { navigate(ExternalLink(event.urlString)) } ?: Unit
            }

            is OnShareProfileClicked -> {
                content?.let { navigate(ShareLink(event.title, event.urlString)) } ?: Unit
            }

            is OnTokensExpandToggle -> content?.let { c ->
                startDestination.value = c.copy(tokensExpanded = false)
            } ?: Unit

            is OnRefreshTokens -> content?.let {
                // Wrapping the current Content in Loading first turns the other events into no-ops
                // until the fetch writes new Content or restoreState unwraps it.
                showLoading()
                CommonUtils.launchInScopeWithHandler(
                    this,
                    fetchUserDetails(isTokenOverviewEnabled = true),
                    eventCollector()
                )
            } ?: Unit

            is OnSnackbarDismissed -> content?.let { c ->
                startDestination.value = c.copy(snackbarState = null)
            } ?: Unit

            is OnOpenDeveloperSettings -> {
                content?.let { navigate(OpenDeveloperSettings) } ?: Unit
            }
        }
    }

    /**
     * Only a Content state is wrapped; calling this while already Loading leaves the state alone,
     * so Loading never nests.
     */
    fun showLoading() {
        val state = startDestination.value
        if (state is Content) {
            startDestination.value = Loading(state)
        }
    }

    /**
     * Returns the work as a suspend lambda instead of running it, so callers pass it to
     * launchInScopeWithHandler together with the error handler.
     */
    private fun fetchUserDetails(isTokenOverviewEnabled: Boolean) = suspend {
        val error = authManager.refreshToken().getErrorOrNull()
        if (error != null) {
            // updateWithResult already replaces Loading with its Content, so restoreState here has
            // nothing left to unwrap.
            updateWithResult(error)
            restoreState()
        } else {
            // restoreState is passed as the error callback; on success the block writes the new
            // state and also returns the details.
            planRepository.fetchUserDetails().mapOrError(::restoreState) {
                // The caller sets this flag: true only for OnRefreshTokens, false on startup and
                // retry.
                val details = it.copy(isTokenOverviewEnabled = isTokenOverviewEnabled)
                // Unwrapping Loading keeps fields such as tokensExpanded and snackbarState from
                // the last Content, and writing Content back also ends the loading state.
                val current = when (val state = startDestination.value) {
                    is Content -> state
                    is Loading -> state.content
                }
                startDestination.value = current.copy(
                    userDetails = details,
                    plansSection = details.buildUiState()
                )
                details
            }
        }
    }

    private fun eventCollector(): suspend (Throwable) -> Unit = {
        restoreState()
    }

    /**
     * The plain Content is written first, so loading ends even when no snackbar is shown.
     */
    private fun updateWithResult(error: AppException) {
        val newState = when (val state = startDestination.value) {
            is Content -> state
            is Loading -> state.content
        }
        startDestination.value = newState

        // Errors whose details are SilentErrorType end loading without a message; any other error
        // gets a snackbar built by AuthErrors.errorMapper.
        when (error.details) {
            is SilentErrorType -> Unit
            else -> startDestination.value = newState.copy(
                snackbarState = AuthErrors.errorMapper(error)
            )
        }
    }

    /**
     * This is a no-op when the state is already Content.
     */
    private fun restoreState() {
        val state = startDestination.value
        if (state is Loading) {
            startDestination.value = state.content
        }
    }

    private fun UserDetails.buildUiState(): PlansSection {
        val tokenSection = if (plan.isRestricted) {
            // For a restricted plan whose total equals its subscription tokens, for example 150
            // and 150, the title reads as free daily tokens; with 200 total and 150 subscription
            // it falls back to available tokens.
            when (totalTokens) {
                subscriptionTokens -> Resource(
                    res = R.string.more_free_daily_tokens, arrayOf()
                )
                else -> Resource(
                    res = R.string.more_available_tokens, arrayOf()
                )
            }
        } else {
            Resource(
                res = R.string.more_available_tokens, arrayOf()
            )
        }

        val tokenTooltip = if (!plan.isRestricted) {
            // Basic, Standard and Pro each get a tooltip for their tier; any other unrestricted
            // plan gets none.
            when (plan) {
                BasicPlan -> {
                    Resource(
                        res = R.string.more_essential_tokens_tooltip,
                        arrayOf()
                    )
                }

                StandardPlan -> {
                    Resource(
                        res = R.string.more_premium_tokens_tooltip,
                        arrayOf()
                    )
                }

                ProPlan -> {
                    Resource(
                        res = R.string.more_ultimate_tokens_tooltip,
                        arrayOf()
                    )
                }

                else -> {
                    null
                }
            }
        } else {
            // Restricted plans show a tooltip only when a renewal date exists, and its formatted
            // upcoming-time label is the string argument.
            tokenRenewalDate?.let {
                UiHelpers.upcomingTimeLabel(it)
            }?.let {
                Resource(
                    res = R.string.more_free_tokens_tooltip,
                    arrayOf(it)
                )
            }
        }

        // ProPlan gets a top-up main button and every other plan gets manage subscriptions;
        // tokenButton below swaps these two for ProPlan.
        val subscriptionButton =
            if (plan == ProPlan) {
                ActionButton(
                    label = Resource(
                        res = R.string.subscription_top_up_tokens,
                        args = arrayOf()
                    ),
                    destination = MoreTab.TopUp
                )
            } else {
                ActionButton(
                    label = Resource(
                        res = R.string.more_manage_subscriptions_title,
                        args = arrayOf()
                    ),
                    destination = MoreTab.Subscription
                )
            }

        // FreePlan and any unlisted plan, such as FreePlusPlan, get no token button; for ProPlan
        // it offers manage subscriptions, the reverse of its main button.
        val tokenButton = when (plan) {
            FreePlan -> null
            BasicPlan, StandardPlan -> {
                ActionButton(
                    label = Resource(
                        res = R.string.subscription_top_up_tokens,
                        args = arrayOf()
                    ),
                    destination = MoreTab.TopUp
                )
            }

            ProPlan -> {
                ActionButton(
                    label = Resource(
                        res = R.string.more_manage_subscriptions_title,
                        args = arrayOf()
                    ),
                    destination = MoreTab.Subscription
                )
            }

            else -> null
        }

        // availableTokens is plain text from formatTotalTokens, while the other texts are string
        // resources.
        return PlansSection(
            tokenTitle = tokenSection,
            availableTokens = Text(formatTotalTokens()),
            tooltipText = tokenTooltip,
            subscriptionButton = subscriptionButton,
            tokenButton = tokenButton
        )
    }
}
