/*
 * Drives the blueprint overview screen. It loads an overview and a compiled-id check from the
 * repository into a saved-state flow of Loading, Content or Error, and keeps the latest store
 * state from a delegate flow. It turns UI events into state copies, navigation and analytics. At
 * start it loads the route's blueprint id if there is one and begins collecting store state. Get
 * Started needs both a cached store state and a loaded Content overview. Ineligible users get an
 * upsell dialog instead of starting the flow.
 */
package app.navigation2

import ai.leonardo.blueprints.OutputItem.OutputType
import ai.leonardo.leonardo.R
import analytics2.AnalyticsTracker
import analytics4.BlueprintStartedEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.BlueprintsStoreState
import app.blueprint2.countItems
import app.blueprint2.countSpecialItems
import app.blueprint5.BlueprintsRepositoryWrapper
import app.core.util.launchInScope
import app.core.util.launchInScopeWithHandler
import app.core.util.logDebugMessage
import app.designsystem.state.DialogState
import app.nav.BaseNavigationViewModel
import app.navigation2.BlueprintOverview as BlueprintOverviewArgs
import app.state.AppStateStore
import app.state3.SavedStateFlowHolder
import app.tokens.ui.UiText
import client.request.Delegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@HiltViewModel
class BlueprintOverviewViewModel @Inject constructor(
    private val repository: BlueprintsRepositoryWrapper,
    private val storeStateSingleton: AppStateStore,
    private val store: BlueprintsStoreHolder,
    private val storeFlowSource: Delegate,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseNavigationViewModel() {

    /**
     * This is a var because OnBlueprintIdAvailable replaces it, so later refreshes use the newest
     * id instead of the one from the route.
     */
    private var navArgs: BlueprintOverviewArgs = savedStateHandle.toRoute<BlueprintOverviewArgs>()

    /**
     * Holds the last store state from the delegate flow. It stays null until the first emission,
     * and OnGetStarted does nothing while it is null.
     */
    private var cachedStoreState: BlueprintsStoreState? = null

    /**
     * The state is stored in the SavedStateHandle under this key, so it can be restored. It starts
     * as an empty Content.
     */
    private val uiStateHolder = SavedStateFlowHolder<OverviewState>(
        savedStateHandle,
        viewModelScope,
        "blueprint-overview-ui-state",
        Content()
    )

    init {
        navArgs.blueprintId?.let {
            loadOverview(it, false)
        }
        this@BlueprintOverviewViewModel.launchInScope {
            // Each emission overwrites the cache, so only the most recent store state is ever
            // used.
            storeFlowSource.awaitValue().collectLatest {
                cachedStoreState = it.storeState
            }
        }
    }

    override fun onCleared() {
        cachedStoreState = null
    }

    override fun initialState(): SavedStateFlowHolder<*> {
        return uiStateHolder
    }

    fun loadOverview(blueprintId: String, force: Boolean) {
        val currentState = uiStateHolder.value
        // The overview already shown for this blueprint is only reloaded when forced
        if (!force && currentState is Content && currentState.overview?.akUUID == blueprintId) return

        // The content shown so far stays visible during the load. Loading(c) reuses c, Content
        // reuses itself, and Error starts again from an empty Content.
        val previousState = when (currentState) {
            is Loading -> currentState.content
            is Content -> currentState
            is Error -> Content()
        }

        uiStateHolder.value = Loading(previousState)

        this@BlueprintOverviewViewModel.launchInScopeWithHandler(
            {
                // If either repository call throws, the second block runs and the screen becomes
                // Error.
                val overview = repository.getBlueprintOverview(blueprintId)
                // Only the presence of a compiled id matters here. It decides both whether the
                // button is enabled and which button text is chosen.
                val hasCompiledId = repository.getCompiledBlueprintId(blueprintId) != null
                // The result is a copy of the earlier content, so the dialog and dismiss flags
                // carry over across a reload.
                uiStateHolder.value = previousState.copy(
                    overview = overview,
                    getStartedButtonText = resolveButtonText(overview.isEligible, hasCompiledId),
                    getStartedEnabled = hasCompiledId
                )
            },
            {
                // Error keeps no content, so the next load rebuilds from an empty Content.
                uiStateHolder.value = Error
            }
        )
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnBlueprintIdAvailable -> {
                navArgs = BlueprintOverviewArgs(event.blueprintId)
                loadOverview(event.blueprintId, false)
            }
            is UiEvent.OnRefresh -> {
                navArgs.blueprintId?.let {
                    // force = true skips the "already shown" check, so the same id is fetched
                    // again.
                    loadOverview(it, force = true)
                } ?: Timber.i("Blueprint ID is null on refresh event")
            }
            is UiEvent.OnDismiss -> {
                navigate(OnClose)
            }
            is UiEvent.OnGetStarted -> {
                // While the state is Loading or Error, the cast yields null and Get Started
                // returns early.
                val currentState = uiStateHolder.value as? Content
                val overview = cachedStoreState
                if (overview == null) {
                    Timber.logDebugMessage("Cached store state is null on get started event")
                    return
                }
                if (currentState == null || currentState.overview == null) {
                    Timber.logDebugMessage("Overview data is null on get started event")
                    return
                }
                val isEligible = currentState.overview.isEligible
                // An ineligible user only sees the upsell dialog, and the store, analytics and
                // navigation are left untouched.
                if (!isEligible) {
                    uiStateHolder.value = currentState.copy(
                        upsellDialogState = DialogState(
                            title = R.string.blueprint_overview_upgrade_dialog_title,
                            body = R.string.blueprint_overview_upgrade_dialog_message,
                            confirmTextRes = R.string.general_upgrade,
                            dismissTextRes = R.string.general_dismiss
                        )
                    )
                    return
                }

                // The steps run in a fixed order: publish the store state, set shouldDismiss,
                // track the event, then navigate.
                storeStateSingleton.setState(overview)
                uiStateHolder.value = currentState.copy(shouldDismiss = true)

                // Track blueprint started event
                analyticsTracker.trackEvent(
                    BlueprintStartedEvent(
                        blueprintId = currentState.overview.akUUID,
                        blueprintName = overview.name,
                        numberOfSteps = overview.steps.size,
                        cost = overview.cost,
                        isPublic = !overview.isPrivateMode,
                        numberOfImageInputs = overview.countSpecialItems(),
                        numberOfTextInputs = overview.countItems(),
                        numberOfImageOutputs = overview.outputs.count { it.type == OutputType.Image },
                        numberOfVideoOutputs = overview.outputs.count { it.type == OutputType.Video },
                    )
                )

                // The version id comes from the cached store state, while the blueprint id comes
                // from the loaded overview.
                navigate(
                    OpenBlueprintFlow(
                        blueprintVersionId = overview.blueprintVersionId,
                        blueprintId = currentState.overview.akUUID
                    )
                )

            }
            is UiEvent.OnUpsellDismissed -> {
                val currentState = uiStateHolder.value as? Content
                currentState?.let {
                    uiStateHolder.value = it.copy(upsellDialogState = null)
                }
            }
            is UiEvent.OnUpgradeClicked -> {
                val currentState = uiStateHolder.value as? Content
                currentState?.let {
                    uiStateHolder.value = it.copy(upsellDialogState = null)
                }
                // The plan screen opens even when the state is not Content and the dialog reset
                // was skipped.
                navigate(OpenPlanScreen)
            }
            is UiEvent.OnDialogDismissed -> {
                val currentState = uiStateHolder.value as? Content
                currentState?.let {
                    // This clears the shouldDismiss flag that Get Started set.
                    uiStateHolder.value = it.copy(shouldDismiss = false)
                }
            }
        }
    }

    /**
     * A missing compiled id wins over eligibility. Eligible with no compiled id gives
     * "unavailable", eligible with one gives "get started", and ineligible with one gives "upgrade
     * to continue".
     */
    private fun resolveButtonText(isEligible: Boolean, hasCompiledId: Boolean): UiText.Resource {
        return if (!hasCompiledId) {
            UiText.Resource(R.string.blueprint_overview_unavailable)
        } else if (isEligible) {
            UiText.Resource(R.string.general_get_started)
        } else {
            UiText.Resource(R.string.blueprint_overview_upgrade_to_continue)
        }
    }
}
