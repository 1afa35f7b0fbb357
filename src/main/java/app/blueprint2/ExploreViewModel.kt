/*
 * Drives an explore screen whose state (Loading, Content or Error) lives in a SavedStateFlowHolder
 * kept in the SavedStateHandle under a fixed key. Construction launches an ExploreJob and calls
 * restoreState, which switches to Loading and launches a content load with an error handler.
 * onEvent turns UI events into state copies or further launches. loadExplore fetches a page, user
 * details and shown ids in parallel and maps them to DisplayBlueprint items. The user details it
 * caches in lastState decide whether runWhenLoaded can update the store at once or must first
 * launch a refresh.
 */
package app.blueprint2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.actions.EventLambda
import app.blueprint.BlueprintRepositoryHolder
import app.blueprint.BlueprintRepositoryRef
import filter.BlueprintsPage
import filter.PlanFilter
import app.blueprint3.BlueprintsStoreActions
import app.blueprint3.BlueprintsStoreReducer
import app.blueprint3.BlueprintsStoreState
import app.common.ActionLambda
import app.common.PageLoadTask
import app.flow6.SavedStateFlowHolder
import app.navigation.NavigationViewModel
import app.navigation3.StateHolder
import app.payment.PlanRepository
import app.payment.UserDetails
import app.runtime.VisibleItemTracker
import app.settings.SettingsStore
import app.shared.ContentErrorTask
import app.shared.ContentLoadTask
import app.shared.ContentTask
import app.tasks.RefreshTask
import app.tracks.TrackFormatHelper
import app.util.CommonUtils
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class ExploreViewModel(
    val exploreRepository: BlueprintRepositoryRef,
    val filterRepository: BlueprintRepositoryHolder,
    val exploreMapper: PlanRepository,
    val navigator: TrackFormatHelper,
    val pagingSource: BlueprintRepositoryRef,
    val loadGuard: VisibleItemTracker,
    val store: BlueprintsStoreReducer,
    val storeStateSingleton: SettingsStore,
    val scrollToTopNotifier: StateHolder,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {
    /**
     * This is set only after a fully successful loadExplore. While it is null, runWhenLoaded takes
     * the RefreshTask path.
     */
    var lastState: UserDetails? = null
    /**
     * Kotlin runs initializers and init blocks in source order, so this holder exists before init
     * calls restoreState, which reads its value.
     */
    val stateHolder =
        SavedStateFlowHolder(savedStateHandle, viewModelScope, "blueprint-explore-ui-state", Content())

    init {
        CommonUtils.launchInScope(this, ExploreJob(this, null, 0))
        restoreState()
    }

    override fun getState(): SavedStateFlowHolder {
        return stateHolder
    }

    /**
     * The loading flag is set before the three async jobs start and cleared once all three awaits
     * return or one of them fails. While it is set, OnBlueprintClickedForCompact starts no further
     * page load.
     */
    suspend fun loadExplore(
        coroutineScope: CoroutineScope,
        content: Content,
        page: Int,
        category: String?,
        cursor: String?
    ): Content {
        val loadGuard = this.loadGuard
        (loadGuard.loading as AtomicBoolean).set(true)
        // All three jobs start before the first await, so they run concurrently. They are then
        // awaited in the order page, user, shown.
        val pageJob = coroutineScope.async(block = PageLoadTask(this, page, cursor, category, null, 2))
        val userJob = coroutineScope.async(block = ExploreJob(this, null, 2))
        val shownJob = coroutineScope.async(block = ExploreJob(this, null, 1))
        val blueprintsPage: BlueprintsPage
        val userDetails: UserDetails
        val shownIds: Set<*>
        // If any await throws, finally still clears loading, and the exception propagates with
        // lastState left unchanged.
        try {
            blueprintsPage = pageJob.await() as BlueprintsPage
            userDetails = userJob.await() as UserDetails
            shownIds = shownJob.await() as Set<*>
            lastState = userDetails
        } finally {
            (loadGuard.loading as AtomicBoolean).set(false)
        }
        // mapNotNull drops items with a null trackingKey before the keys are handed to track.
        loadGuard.track(blueprintsPage.items.mapNotNull { it.trackingKey })
        val filterItems = blueprintsPage.items.map { item ->
            var name = item.name
            val words = name.split(" ")
            // Keeps the last two words together with a non-breaking space.
            if (words.size >= 2) {
                val lastWords = words.takeLast(2).joinToString("\u00A0")
                name = (words.dropLast(2) + lastWords).joinToString(" ")
            }
            // The fifth argument is true only for a Paid plan without an active subscription. The
            // last is true when the item's id is in shownIds.
            DisplayBlueprint(
                item.id, name, item.description, item.imageUrl,
                item.plan == PlanFilter.Paid && !userDetails.subscription.isActive,
                item.trackingKey,
                shownIds.contains(item.id)
            )
        }
        // copy keeps every other field of the passed content, such as selectedCategory, and clears
        // any overlay.
        return content.copy(
            items = filterItems.toList(),
            hasMore = blueprintsPage.hasMore,
            cursor = blueprintsPage.cursor,
            overlay = null
        )
    }

    fun restoreState() {
        val stateHolder = this.stateHolder
        // Whatever the current state is, its Content is recovered, so a retry keeps the items and
        // category already held. The when has no else, so these three are all the ScreenContent
        // subtypes.
        val resolvedContent: Content = when (val state = stateHolder.value as ScreenContent) {
            is Loading -> state.content
            is Content -> state
            is Error -> state.content
        }
        // Loading is set before the launch, so stateHolder already holds it when the task starts.
        // The error handler receives the same content.
        stateHolder.value = Loading(resolvedContent)
        CommonUtils.launchCatching(
            this,
            ContentLoadTask(this, resolvedContent, null),
            ExploreErrorHandler(this, resolvedContent, null, 1)
        )
    }

    fun onEvent(event: ExploreEvent) {
        val stateHolder = this.stateHolder
        // Most branches act only when the state is Content and ignore the event during Loading or
        // Error. Retry, and the notifier reset in ScreenPaused, run in any state.
        when (event) {
            is OnActionClicked -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    runWhenLoaded(state, ExploreAction(this, 2))
                }
            }
            is OnContentActionClicked -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    runWhenLoaded(state, ActionLambda(26, this, state))
                }
            }
            is Retry -> {
                restoreState()
            }
            is OverlayDismissed -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    stateHolder.value = state.copy(overlay = null)
                }
            }
            is CategorySelected -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    val selectedCategory = event.category
                    // Selecting the category already selected does nothing. Otherwise the state
                    // becomes Loading with the new category before the load is launched.
                    if (selectedCategory != state.selectedCategory) {
                        val updated = state.copy(selectedCategory = selectedCategory)
                        stateHolder.value = Loading(updated)
                        CommonUtils.launchCatching(
                            this,
                            ContentLoadTask(this, updated, selectedCategory, null, 2),
                            ExploreErrorHandler(this, updated, null, 0)
                        )
                    }
                }
            }
            is OnBlueprintClickedForCompact -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    val loadGuard = this.loadGuard
                    // A further page is requested only when loadGuard.isVisible(event.id) holds,
                    // no loadExplore is in progress and the content reports more pages.
                    if (loadGuard.isVisible(event.id) &&
                        !(loadGuard.loading as AtomicBoolean).get() &&
                        state.hasMore
                    ) {
                        CommonUtils.launchCatching(
                            this,
                            ContentTask(this, state, null, 10),
                            ContentErrorTask(this, state, null, 3)
                        )
                    }
                }
            }
            is OnBlueprintClickedForMediumPlus -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    runWhenLoaded(state, ActionLambda(27, this, event))
                }
            }
            is OnBlueprintShown -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    runWhenLoaded(state, EventLambda(this, state, event, 8))
                }
            }
            is NavigationHandled -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    stateHolder.value = state.copy(navigationTarget = null)
                }
            }
            is ScreenPaused -> {
                val state = stateHolder.value as ScreenContent
                if (state is Content) {
                    stateHolder.value = state.copy(scrollToTop = false)
                }
                scrollToTopNotifier.scrollToTop.value = false
            }
        }
    }

    fun runWhenLoaded(content: Content, onLoaded: () -> Unit) {
        val lastState = lastState
        // With cached user details, the store is reduced, updated, and then onLoaded runs at once
        // on the caller. Otherwise RefreshTask is launched with onLoaded, and errors go to
        // ExploreErrorHandler with content.
        if (lastState != null) {
            val storeStateSingleton = this.storeStateSingleton
            val current = storeStateSingleton.current()
            val action = BlueprintsStoreActions.fromUserDetails(lastState)
            storeStateSingleton.update(store.reduce(current, action).state as BlueprintsStoreState)
            onLoaded.invoke()
            return
        }
        CommonUtils.launchCatching(
            this,
            RefreshTask(this, onLoaded, null, 3),
            ExploreErrorHandler(this, content, null, 2)
        )
    }
}
