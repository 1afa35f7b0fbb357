/*
 * Holds the explore screen's UI state in a SavedStateHandle-backed holder and moves it between
 * Loading, plain content and Error. Construction starts collecting scroll-to-top requests, then
 * starts the first load through refreshState. onEvent reads the current state, and most branches
 * act only when it is a BlueprintExploreContentState. Retry reloads from any state, and
 * ScrollToTopConsumed always resets the notifier. loadBlueprints fetches a page and the user
 * details at the same time, caches the user in latestState and maps each blueprint to a
 * DisplayBlueprint with a lock flag. runWhenReady uses that cache to write entitlements into the
 * shared StoreStateSingleton before it runs a deferred action.
 */
package app.blueprint

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.ClickAction
import app.async.CoroutineTask
import app.async.DeferredAction
import app.nav.BaseNavigationViewModel
import app.blueprint2.BlueprintsStoreHolder
import app.blueprint2.SetUserState
import app.blueprint4.BlueprintsResult
import app.blueprint4.SubscriptionFilter
import app.common.ApolloObservable
import app.flow.EventCollector2
import app.core.util.MiscUtils2
import app.data.BlueprintsApi
import app.data.BlueprintsLoader
import app.dispatch.StatefulSuspendTask
import app.state3.SavedStateFlowHolder
import app.guidance2.PlanTier
import app.lambdas.PaginationFailureHandler
import app.blueprint.store.BlueprintFlowTask
import app.navigation.ScrollToTopNotifier
import ai.leonardo.style.BasicPlan
import ai.leonardo.style.FreePlan
import ai.leonardo.style.FreePlusPlan
import ai.leonardo.style.FuturePlan
import ai.leonardo.style.ProPlan
import ai.leonardo.style.StandardPlan
import app.presets.TokenBalance
import app.state.StoreStateSingleton
import app.tracking.ImpressionTracker
import app.model2.UserDetails
import app.user.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first

/**
 * Loads and pages the blueprint explore feed and handles its UI events.
 */
class BlueprintExploreViewModel(
    private val dataSource: BlueprintsApi,
    private val loader: BlueprintsLoader,
    private val blueprintSource: UserRepository,
    private val refreshSource: BlueprintsLoader,
    private val tracker: ImpressionTracker,
    private val store: BlueprintsStoreHolder,
    private val storeStateSingleton: StoreStateSingleton,
    private val scrollToTopNotifier: ScrollToTopNotifier,
    savedStateHandle: SavedStateHandle
) : BaseNavigationViewModel<BlueprintExploreUiState>() {

    /**
     * Stored under the key "blueprint-explore-ui-state" and starting as a default
     * BlueprintExploreContentState. Every read and write below goes through this one holder.
     */
    private val uiState = SavedStateFlowHolder<BlueprintExploreUiState>(
        savedStateHandle,
        viewModelScope,
        "blueprint-explore-ui-state",
        BlueprintExploreContentState()
    )

    // Latest user state for entitlements
    private var latestState: UserDetails? = null

    /**
     * Returns the same holder, so the base class and this class share one state rather than
     * holding copies.
     */
    override val initialState: SavedStateFlowHolder<BlueprintExploreUiState>
        get() = uiState

    /**
     * refreshState runs inside the constructor and sets Loading before returning, so a new
     * instance is already in Loading when construction ends.
     */
    init {
        // Listen for scroll-to-top requests
        MiscUtils2.launchInScope(this) {
            scrollToTopNotifier.state.collect(EventCollector2(2, this@BlueprintExploreViewModel))
        }

        // Start initial load
        refreshState()
    }

    /**
     * Builds a SetUserState from the user details and reduces it against the singleton's current
     * store state. Only the first element of the reduce result is written back. Example: a user on
     * ProPlan with advancedAccess true stores PlanTier.Pro with the flag set to true.
     */
    fun applyEntitlements(u: UserDetails) {
        val s = storeStateSingleton.currentValue
        // Arguments go in the order subscription, rollover, then top-up tokens.
        val bal = TokenBalance(u.subscriptionTokens, u.rolloverTokens, u.topUpTokens)
        // This when is an expression with no else branch, so it must cover every plan type. Any
        // FuturePlan falls back to the Free tier.
        val plan = when (u.plan) {
            FreePlan -> PlanTier.Free
            FreePlusPlan -> PlanTier.FreePlus
            BasicPlan -> PlanTier.Basic
            StandardPlan -> PlanTier.Standard
            ProPlan -> PlanTier.Pro
            is FuturePlan -> PlanTier.Free
        }
        // This is the same advancedAccess flag that loadBlueprints uses to decide whether paid
        // blueprints are locked.
        val flag = u.featureAccess.advancedAccess
        storeStateSingleton.setCurrentValue(
            store.reduce(
                s,
                SetUserState(bal, plan, flag)
            ).first
        )
    }

    /**
     * Loads a page of blueprints together with the user details and maps it into [content].
     */
    private suspend fun loadBlueprints(
        scope: CoroutineScope,
        content: BlueprintExploreContentState,
        categoryHandle: Int,
        filter: String,
        sort: String
    ): BlueprintExploreContentState {
        // The flag is raised before either request starts. BlueprintShownEvent checks it and will
        // not start a page load while this load is running.
        tracker.isLoading.set(true)

        // Blueprints and user details are fetched concurrently, and both are awaited before
        // mapping. The flag is cleared whether or not they succeed.
        val d = scope.async(block = ApolloObservable(this@BlueprintExploreViewModel, categoryHandle, sort, filter, null, 1))

        // Takes only the first value emitted by observe(true) and then stops collecting.
        val d2 = scope.async {
            blueprintSource.observe(true).first()
        }

        // Both values are assigned inside the try. If either await throws, the exception passes
        // through the finally block and none of the mapping below runs.
        val l: BlueprintsResult
        val u: UserDetails
        try {
            // A result that is not a BlueprintsResult throws ClassCastException, which also passes
            // through the finally block.
            l = d.await() as BlueprintsResult
            u = d2.await()

            // Caching the user here lets runWhenReady take its immediate path afterwards.
            this.latestState = u
        } finally {
            // Cleared on success, failure and cancellation alike. Otherwise the isLoading check
            // would block pagination from then on.
            tracker.isLoading.set(false)
        }

        // Only blueprints with a non-null cursor are passed to the tracker.
        tracker.track(l.blueprints.mapNotNull { it.cursor })

        val displayItems = l.blueprints.map { bp ->
            // The last two words are joined with a non-breaking space, so they stay on one line
            val name = bp.name.split(" ").let { parts ->
                if (parts.size >= 2) {
                    // Example: for "Neon City Night Sky", the tail is "Night" and "Sky" joined by
                    // a non-breaking space.
                    val tail = parts.takeLast(2).joinToString("\u00A0")
                    // The head keeps the remaining words, "Neon City" in that example. For a
                    // two-word name it is empty.
                    val head = parts.dropLast(2).joinToString(" ")
                    // An empty head returns only the tail, so a two-word name such as "Dark
                    // Forest" gains no leading space.
                    if (head.isEmpty()) tail else "$head $tail"
                } else bp.name
            }
            // The lock uses the user details fetched in this same load. A blueprint is locked only
            // when its tier is Paid and the user lacks advancedAccess.
            DisplayBlueprint(
                id = bp.akUuid,
                name = name,
                description = bp.description,
                thumbnail = bp.optimisedThumbnailUrl,
                locked = bp.accessTier == SubscriptionFilter.Paid && !u.featureAccess.advancedAccess,
                cursor = bp.cursor
            )
        }

        // blueprints is replaced by this page's items. Converting to a set merges any equal
        // DisplayBlueprint values. pendingEvent is cleared on every successful load.
        return content.copy(
            blueprints = displayItems.toSet(),
            hasNextPage = l.hasNextPage,
            endCursor = l.endCursor,
            pendingEvent = null
        )
    }

    /**
     * Shows the loading state and reloads the current content.
     */
    private fun refreshState() {
        // Every state is unwrapped to its content, so the reload starts from the last known
        // content even after an Error.
        val current = uiState.getCurrentValue()
        val content = when (current) {
            is Loading -> current.content
            is BlueprintExploreContentState -> current
            is Error -> current.content
        }

        // Loading is published before the task is launched.
        uiState.setCurrentValue(Loading(content))
        // BlueprintFlowTask does the work, and FlowResetSuspendLambda is passed as the failure
        // handler for the same content.
        MiscUtils2.launchInScopeWithHandler(
            this,
            BlueprintFlowTask(this, content, null, 2),
            FlowResetSuspendLambda(this, content, null, 1)
        )
    }

    /**
     * Handles a UI event.
     */
    fun onEvent(event: BlueprintExploreEvent) {
        // Events that need content are dropped while the state is Loading or Error.
        when (event) {
            is RefreshState -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    // The refresh goes through runWhenReady, so ExploreAction runs only after
                    // entitlements have been applied.
                    runWhenReady(currentState, ExploreAction(this, 2))
                }
            }

            is CategorySelectedEvent -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    runWhenReady(currentState, DeferredAction(14, this, currentState))
                }
            }

            is Retry -> {
                // This works from any state, because refreshState unwraps Loading and Error
                // itself.
                refreshState()
            }

            is PendingEventConsumed -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    // Clearing pendingEvent marks it as consumed. loadBlueprints also clears it on
                    // every load.
                    uiState.setCurrentValue(currentState.copy(pendingEvent = null))
                }
            }

            is CategoryClicked -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    val categoryHandle = event.categoryHandle

                    // Ignore if same category
                    if (categoryHandle != currentState.selectedCategoryHandle) {
                        // The new category is stored before loading, and Loading wraps this new
                        // state, so a Retry that follows reloads the new category. Clicking the
                        // category that is already selected does nothing.
                        val newState = currentState.copy(
                            selectedCategoryHandle = categoryHandle
                        )

                        uiState.setCurrentValue(Loading(newState))
                        MiscUtils2.launchInScopeWithHandler(
                            this,
                            BlueprintFlowTask(this, newState, categoryHandle, null),
                            FlowResetSuspendLambda(this, newState, null, 0)
                        )
                    }
                }
            }

            is BlueprintShownEvent -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    // Only paginate if not already loading and has next page
                    if (tracker.shouldPaginate(event.cursor) &&
                        !(tracker.isLoading.get()) &&
                        currentState.hasNextPage
                    ) {
                        // Unlike a refresh, pagination does not switch the state to Loading. The
                        // tracker's isLoading flag, raised in loadBlueprints, is the only guard
                        // here against a second page request.
                        MiscUtils2.launchInScopeWithHandler(
                            this,
                            StatefulSuspendTask(this, currentState, null, 12),
                            PaginationFailureHandler(this, currentState, null, 2)
                        )
                    }
                }
            }

            is BlueprintClickedCompactEvent -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    // Clicks are deferred through runWhenReady, so they are handled only once user
                    // details are known.
                    runWhenReady(currentState, DeferredAction(15, this, event))
                }
            }

            is BlueprintClickedMediumPlusEvent -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    runWhenReady(currentState, ClickAction(this, currentState, event, 1))
                }
            }

            is PendingDialogConsumed -> {
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    // Clearing pendingDialog marks the dialog as consumed.
                    uiState.setCurrentValue(currentState.copy(pendingDialog = null))
                }
            }

            is ScrollToTopConsumed -> {
                // Reset scroll state
                val currentState = uiState.getCurrentValue()
                if (currentState is BlueprintExploreContentState) {
                    uiState.setCurrentValue(currentState.copy(scrollToTop = false))
                }
                // This runs outside the content check, so the shared notifier is reset whatever
                // the current state is.
                scrollToTopNotifier.state.value = false
            }
        }
    }

    /**
     * Runs [action] once user details are known, applying their entitlements first.
     */
    private fun runWhenReady(content: BlueprintExploreContentState, action: () -> Unit) {
        // If we already have user details, apply immediately
        val l = latestState
        // The fast path applies the cached entitlements again on every call, overwriting the
        // store's user fields before the action runs.
        if (l != null) {
            applyEntitlements(l)
            action()
            // Returning here stops the action from also being scheduled on the asynchronous path
            // below.
            return
        }
        // Otherwise, continue asynchronously
        MiscUtils2.launchInScopeWithHandler(
            this,
            CoroutineTask(this, action, null, 21),
            FlowResetSuspendLambda(this, content, null, 2)
        )
    }
}
