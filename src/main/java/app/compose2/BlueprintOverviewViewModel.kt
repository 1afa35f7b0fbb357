/*
 * Drives the blueprint overview screen. It loads a blueprint and the user's token state into a
 * saved-state UI holder, and it turns screen events into state changes or navigation actions.
 * loadBlueprint moves the state from Loading to either Content or Error and keeps any earlier
 * content on screen meanwhile. The init block starts a load from the route arguments and keeps the
 * latest store state, which GetStartedEvent needs before it can save settings, track analytics and
 * open the flow. Users who are not eligible get an upsell dialog instead.
 */
package app.compose2

import ai.leonardo.blueprints.OutputItem.OutputType
import ai.leonardo.leonardo.R
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.analytics.events.BlueprintStartedEvent
import app.blueprint.BlueprintRepositoryRef
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.BlueprintsStoreState
import app.blueprint3.SetUserState
import app.blueprint3.toPlanState
import app.error2.AppException
import app.extensions.launchCatching
import app.extensions.launchInViewModel
import app.extensions.logMessage
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.navigation2.BlueprintOverviewRoute
import app.navigation2.PurchaseSource
import app.payment.PlanRepository
import app.settings.SettingsStore
import app.stats.countEntriesWithValue
import app.stats.countWrappedItems
import app.tracking.AnalyticsTracker
import app.ui3.Resource
import app.ui5.DialogState
import app.usecase.RemoteValuesUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import timber.log.Timber

class BlueprintOverviewViewModel @Inject constructor(
    private val resourceProvider: BlueprintRepositoryRef,
    private val storeStateSingleton: SettingsStore,
    private val store: BlueprintsStoreReducer,
    private val preferences: RemoteValuesUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val userStateSource: PlanRepository,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {

    override val destinations: SavedStateFlowHolder<BlueprintOverviewState>
        get() = uiState

    /**
     * Latest value collected from store.state. It is null until the first emission and again after
     * onCleared, and GetStartedEvent stops early while it is null.
     */
    private var cachedStoreState: BlueprintsStoreState? = null

    /**
     * A var because OnBlueprintIdAvailable replaces it, so a later RefreshEvent reloads the newly
     * supplied id rather than the route's original one.
     */
    private var blueprintIdArgs = savedStateHandle.toRoute<BlueprintOverviewRoute>()
    /**
     * Kept in the SavedStateHandle under this key and starts as an empty ContentState.
     */
    private val uiState = SavedStateFlowHolder(savedStateHandle, viewModelScope, "blueprint-overview-ui-state", ContentState())

    init {
        // Only loads when the route carries an id; otherwise the screen waits for
        // OnBlueprintIdAvailable.
        blueprintIdArgs.blueprintId?.let { loadBlueprint(it, false) }
        launchInViewModel {
            store.state.collect { cachedStoreState = it }
        }
    }

    // Label of the call-to-action button
    private fun buildCtaLabel(hasAccess: Boolean, isEligible: Boolean): Resource {
        // Eligibility is checked first, so an ineligible user sees the unavailable label even with
        // access. For example, hasAccess=true and isEligible=false gives
        // blueprint_overview_unavailable.
        val resId = when {
            !isEligible -> R.string.blueprint_overview_unavailable
            hasAccess -> R.string.general_get_started
            else -> R.string.blueprint_overview_upgrade_to_continue
        }
        return Resource(resId)
    }

    // Falls back to the stored user state when the plans can't be loaded
    private suspend fun loadUserState(): SetUserState {
        return try {
            // Forces a refresh and takes only the first emission. Only AppException is caught
            // here; any other failure reaches loadBlueprint's onError.
            userStateSource.observePlans(forceRefresh = true).first().toPlanState()
        } catch (error: AppException) {
            Timber.j(error, "Falling back to the stored user state for the Blueprint overview")
            // The fallback uses the token balance, plan and legacy premium flag from the stored
            // settings.
            val settings = storeStateSingleton.getSettings()
            SetUserState(
                tokenBalance = settings.userTokens,
                selectedPlan = settings.userSubscriptionPlan,
                legacyPremiumAccess = settings.userHasLegacyPremiumFeatures,
            )
        }
    }

    override fun onCleared() {
        cachedStoreState = null
    }

    fun loadBlueprint(blueprintId: String, forceRefresh: Boolean) {
        val current = uiState.value
        // Skips reloading only when content for the same id is already shown. A LoadingState never
        // skips, so a repeat call during a load starts a second one.
        if (!forceRefresh && current is ContentState && current.overview?.akUUID == blueprintId) return
        
        // Keeps the previous content visible under the loading state. After an error, loading
        // starts from an empty ContentState.
        val currentContent = when (current) {
            is LoadingState -> current.content
            is ContentState -> current
            is ErrorState -> ContentState()
        }
        uiState.value = LoadingState(currentContent)

        // Eligibility means tokenBalance >= tokenCost: a balance of 50 against a cost of 50 is
        // eligible, and 49 is not. The CTA uses legacyPremiumAccess as the access flag. On
        // failure, the error state keeps whatever content was last shown.
        launchCatching(
            block = {
                val blueprint = resourceProvider.withBlueprint { getBlueprint(blueprintId) }
                val userState = loadUserState()

                val overviewData = BlueprintOverview(
                    akUUID = blueprintId,
                    name = blueprint.name,
                    description = blueprint.description,
                    thumbnailURL = blueprint.thumbnailUrl,
                    numberOfImages = blueprint.numberOfImages,
                    numberOfVideos = blueprint.numberOfVideos,
                    cost = blueprint.cost,
                    isEligible = userState.tokenBalance >= blueprint.tokenCost,
                )

                val actionText = buildCtaLabel(userState.legacyPremiumAccess, overviewData.isEligible)

                uiState.value = ContentState(
                    overview = overviewData,
                    ctaLabel = actionText,
                )
            },
            onError = {
                val prior = uiState.value
                val content = when (prior) {
                    is ContentState -> prior
                    is LoadingState -> prior.content
                    is ErrorState -> prior.content
                }
                uiState.value = ErrorState(content)
            }
        )
    }

    fun onEvent(event: BlueprintOverviewEvent) {
        when (event) {
            is OnBlueprintIdAvailable -> {
                blueprintIdArgs = BlueprintOverviewRoute(event.blueprintId)
                // Not forced, so the load is skipped if this blueprint is already shown.
                loadBlueprint(event.blueprintId, false)
            }

            is RefreshEvent -> {
                // Forces a reload even when the same blueprint is already displayed.
                blueprintIdArgs.blueprintId?.let { loadBlueprint(it, true) }
                    ?: Timber.i("Blueprint ID is null on refresh event")
            }

            is CloseEvent -> navigate(OnCloseAction)
            is GetStartedEvent -> {
                val state = uiState.value as? ContentState
                val storeState = cachedStoreState

                // Both the cached store state and loaded overview content must exist; otherwise
                // the event is only logged and ignored.
                if (storeState == null) {
                    Timber.logMessage("Cached store state is null on get started event")
                    return
                }
                val overview = state?.overview
                if (state == null || overview == null) {
                    Timber.logMessage("Overview data is null on get started event")
                    return
                }

                val blueprintId = overview.akUUID

                if (overview.isEligible) {
                    // Saves the store state to settings before opening the flow.
                    storeStateSingleton.updateSettings(storeState)
                    // shouldDismiss stays true until ClearDismissEvent resets it.
                    uiState.value = state.copy(shouldDismiss = true)

                    // Analytics counts come from the store state, not the overview, including
                    // image and video outputs counted by type.
                    val blueprintStartedEvent = BlueprintStartedEvent(
                        blueprintId = blueprintId,
                        blueprintName = storeState.name,
                        blueprintSteps = storeState.steps.size,
                        blueprintCost = storeState.cost,
                        isPublic = !storeState.isPrivateMode,
                        countEntriesWithValue(storeState),
                        countWrappedItems(storeState),
                        storeState.outputs.count { it.type == OutputType.Image },
                        storeState.outputs.count { it.type == OutputType.Video }
                    )
                    analyticsTracker.track(blueprintStartedEvent)
                    // Uses the store's version id together with the overview's blueprint id.
                    navigate(OpenBlueprintFlow(storeState.blueprintVersionId, blueprintId))
                } else {
                    // The upsell dialog stays in state until DismissUpsellEvent or OpenPlanEvent
                    // clears it.
                    uiState.value = state.copy(
                        upsellDialogState = DialogState(
                            title = R.string.blueprint_overview_upgrade_dialog_title,
                            text = R.string.blueprint_overview_upgrade_dialog_message,
                            button = R.string.general_upgrade
                        )
                    )
                }
            }

            is DismissUpsellEvent -> (uiState.value as? ContentState)?.let { uiState.value = it.copy(upsellDialogState = null) }

            is OpenPlanEvent -> {
                (uiState.value as? ContentState)?.let { uiState.value = it.copy(upsellDialogState = null) }
                // The dialog is cleared before navigating so it is not shown again on return.
                navigate(OpenPlanScreen(PurchaseSource.Blueprint))
            }

            is ClearDismissEvent -> (uiState.value as? ContentState)?.let { uiState.value = it.copy(shouldDismiss = false) }
        }
    }
}
