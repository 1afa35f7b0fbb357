/*
 * Drives the blueprint overview screen. It loads a blueprint by an id from the navigation route or
 * from an event, keeps the screen state in a holder backed by the saved state handle, and reacts
 * to user events. Loading is handed to BlueprintLoadCoroutine, which reaches back into this class
 * for the source, reducer, state holder and cachedStoreState. OnGetStarted depends on a completed
 * load: it copies the cached state into the shared store holder, flags dismissal, records
 * analytics and navigates into the flow, or shows an upsell dialog when the user is ineligible.
 */
package app.blueprints.overview

import ai.leonardo.blueprints.OutputItem.OutputType
import ai.leonardo.leonardo.R
import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.blueprints.overview.GetStartedEvent
import app.billing2.AppConfig
import app.blueprints.BlueprintsReducer
import app.blueprints.BlueprintsStoreState
import app.blueprints.SetUserStateAction
import app.core.util.launchInScope
import app.core.util.launchInScopeWithHandler as launchWithErrorHandler
import app.blueprints.source.BlueprintsSource
import app.state.AppStateStore as BlueprintsStoreStateHolder
import app.configuration.ExperimentConfig
import app.core2.ResourceText
import app.coroutines2.ViewModelStateHolder
import app.domain.RemoteValuesUseCase
import app.mappers.countItems
import app.mappers.countOptionalItems
import app.mappers.toStateAction
import app.navigation.NavigationViewModel
import app.navigation2.BlueprintOverview as SavedBlueprintOverview
import app.navigation2.DeepLinkDestination
import app.error2.AppException as ApiException
import app.designsystem.state.DialogState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber
import app.subscription.performNavigation

/** ViewModel for the Blueprint overview screen. */
class BlueprintOverviewViewModel(
    internal val blueprintSource: BlueprintsSource,
    private val storeStateSingleton: BlueprintsStoreStateHolder,
    internal val store: BlueprintsReducer,
    private val userStateProvider: RemoteValuesUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val subscriptionSource: AppConfig,
    savedStateHandle: SavedStateHandle,
) : NavigationViewModel() {

    /**
     * Set only by a successful load; it stays null before one, after a failed parse, and after
     * onCleared.
     */
    internal var cachedStoreState: BlueprintsStoreState? = null
    /**
     * Replaced when OnBlueprintIdAvailable arrives, so a later refresh reloads the newest id.
     */
    private var savedBlueprint: SavedBlueprintOverview = savedStateHandle.toRoute()

    /**
     * Screen state is stored in the saved state handle under this key and starts as an empty
     * Content.
     */
    internal val uiStateHolder = ViewModelStateHolder<ViewState>(
        savedStateHandle = savedStateHandle,
        source = viewModelScope,
        key = "blueprint-overview-ui-state",
        defaultValue = Content(),
    )

    override val startDestination: ViewModelStateHolder<ViewState> get() = uiStateHolder

    /** The screen's state as a flow, shared while the screen collects it (the holder's flow). */
    private val uiStateFlow: StateFlow<ViewState> by lazy { uiStateHolder.buildFlow() }

    /** The screen's state as a flow, for the screen to collect. */
    fun uiState(): StateFlow<ViewState> = uiStateFlow

    /**
     * A load starts here only if the route carried an id; otherwise it waits for
     * OnBlueprintIdAvailable. The config fetch launched here keeps no result, and the load fetches
     * the config again itself.
     */
    init {
        savedBlueprint.blueprintId?.let {
            loadBlueprint(blueprintId = it, forceRefresh = false)
        }
        launchInScope { fetchExperimentConfig() }
    }

    fun onEvent(event: BlueprintEvent) {
        when (event) {
            is OnBlueprintIdAvailable -> {
                savedBlueprint = SavedBlueprintOverview(blueprintId = event.blueprintId)
                loadBlueprint(blueprintId = event.blueprintId, forceRefresh = false)
            }

            OnBack -> performNavigation(OnClose)

            OnRefresh -> {
                val blueprintId = savedBlueprint.blueprintId
                if (blueprintId != null) {
                    // forceRefresh bypasses the same-id shortcut in loadBlueprint, so a shown
                    // blueprint is fetched again.
                    loadBlueprint(blueprintId = blueprintId, forceRefresh = true)
                } else {
                    Timber.i("Blueprint ID is null on refresh event")
                }
            }

            // Needs both a cached store state and a Content state with an overview. A tap while
            // Loading or Error finds no Content, so it only logs and returns.
            OnGetStarted -> {
                val contentState = uiStateHolder.value() as? Content
                val storeState = cachedStoreState
                if (storeState == null) {
                    Timber.d("Cached store state is null on get started event")
                    return
                }

                val overview = contentState?.overview
                if (contentState == null || overview == null) {
                    Timber.d("Overview data is null on get started event")
                    return
                }

                // Ineligible users get the upsell dialog, and the shared store and navigation are
                // left untouched.
                if (!overview.isEligible) {
                    uiStateHolder.update(
                        contentState.copy(
                            upsellDialogState = DialogState(
                                title = R.string.blueprint_overview_upgrade_dialog_title,
                                body = R.string.blueprint_overview_upgrade_dialog_message,
                                confirmTextRes = R.string.general_upgrade,
                            ),
                        ),
                    )
                    return
                }

                // The shared holder is updated before navigating, so the flow starts from this
                // blueprint's reduced state; shouldDismiss stays true until OnDismissed resets it.
                storeStateSingleton.setState(storeState)
                uiStateHolder.update(
                    contentState.copy(shouldDismiss = true),
                )

                // isPublic is the inverse of the private-mode flag computed during loading.
                analyticsTracker.trackEvent(
                    GetStartedEvent(
                        blueprintId = overview.blueprintId,
                        blueprintName = storeState.name,
                        blueprintInputs = storeState.steps.size,
                        blueprintCost = storeState.cost,
                        isPublic = !storeState.isPrivateMode,
                        blueprintInputsNonMandatory = storeState.countOptionalItems(),
                        blueprintInputsList = storeState.countItems(),
                        blueprintOutputsImageNum = storeState.outputs.count { it.type == OutputType.Image },
                        blueprintOutputsVideoNum = storeState.outputs.count { it.type == OutputType.Video },
                    ),
                )

                performNavigation(
                    OpenBlueprintFlow(
                        blueprintVersionId = storeState.blueprintVersionId,
                        blueprintId = overview.blueprintId,
                    ),
                )
            }

            OnUpsellDismissed -> {
                val contentState = uiStateHolder.value() as? Content ?: return
                uiStateHolder.update(contentState.copy(upsellDialogState = null))
            }

            // Any open dialog is cleared, then navigation to the plan screen happens even when the
            // state is not Content.
            OnUpgrade -> {
                val contentState = uiStateHolder.value() as? Content
                if (contentState != null) {
                    uiStateHolder.update(contentState.copy(upsellDialogState = null))
                }
                performNavigation(OpenPlanScreen(DeepLinkDestination.Blueprint))
            }

            OnDismissed -> {
                val contentState = uiStateHolder.value() as? Content ?: return
                uiStateHolder.update(contentState.copy(shouldDismiss = false))
            }
        }
    }

    override fun onCleared() {
        cachedStoreState = null
    }

    private fun loadBlueprint(blueprintId: String, forceRefresh: Boolean) {
        val currentUiState = uiStateHolder.value()
        // A reload is skipped only when Content already shows this id; Loading or Error states for
        // the same id still reload.
        if (!forceRefresh && currentUiState is Content && currentUiState.overview?.blueprintId == blueprintId) {
            return
        }

        // Loading wraps the previous content so the screen can keep showing it; coming from Error
        // it starts from an empty Content.
        val loadingContent = when (currentUiState) {
            is Loading -> currentUiState.content
            is Content -> currentUiState
            Error -> Content()
        }
        uiStateHolder.update(
            Loading(content = loadingContent),
        )

        // The trailing lambda is the error handler, and it sets the Error state.
        launchWithErrorHandler(
            BlueprintLoadCoroutine(
                viewModel = this,
                blueprintId = blueprintId,
            ),
        ) { uiStateHolder.update(Error) }
    }

    internal suspend fun fetchExperimentConfig(): ExperimentConfig =
        userStateProvider.getExperimentConfig()

    /**
     * Forces a fresh read of user details and takes the first emission. Only an ApiException falls
     * back to the values persisted in the shared store holder; other exceptions reach the caller.
     */
    internal suspend fun fetchUserState(): SetUserStateAction {
        return try {
            subscriptionSource.observeUserDetails(forceRefresh = true).first().toStateAction()
        } catch (e: ApiException) {
            Timber.w(e, "Falling back to the stored user state for the Blueprint overview")
            val persistedState = storeStateSingleton.getState()
            SetUserStateAction(
                tokens = persistedState.userTokens,
                subscriptionPlan = persistedState.userSubscriptionPlan,
                hasLegacyPremiumFeatures = persistedState.userHasLegacyPremiumFeatures,
            )
        }
    }

    /**
     * Availability is checked first, so an unavailable blueprint shows the unavailable label even
     * to eligible users; for example, isEligible true with isAvailable false gives unavailable.
     */
    internal fun actionLabelFor(isEligible: Boolean, isAvailable: Boolean): ResourceText =
        when {
            !isAvailable -> ResourceText(R.string.blueprint_overview_unavailable, listOf())
            isEligible -> ResourceText(R.string.general_get_started, listOf())
            else -> ResourceText(R.string.blueprint_overview_upgrade_to_continue, listOf())
        }
}
