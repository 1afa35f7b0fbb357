/*
 * Drives a paged, category-filtered blueprint list whose screen state (loading, content or error)
 * lives in a saved-state holder, starting as an empty Content. On creation it mirrors a shared
 * scroll-to-top flow into the content, then starts the first load. Each load fetches a page of
 * blueprints, the user details and the subscribed ids at the same time, then maps them to display
 * rows. Further pages are appended when a shown row's cursor asks for more. UI events arrive
 * through onEvent, and most of them do nothing unless the current state is Content.
 */
package app.blueprint3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.blueprint.Blueprint
import app.blueprint.BlueprintsResult
import app.blueprint.AccessTier
import app.blueprints.BlueprintsReducer
import app.state.AppStateStore as BlueprintsStoreState
import app.coroutines.launchCatching
import app.coroutines.launchTask as launchInViewModel
import app.billing2.AppConfig
import app.billing2.UserDetails
import app.blueprint2.BlueprintsRepositoryHolder
import app.blueprint2.BlueprintsRepositoryRef
import app.mappers.toStateAction
import app.flags.FeatureFlagRepository
import filesystem.FileSystemEntry
import upload.UploadConfig
import app.navigation.NavigationViewModel
import app.coroutines2.ViewModelStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.navigation3.ScreenState

class ExploreViewModel(
    private val blueprintsUseCase: BlueprintsRepositoryHolder,
    private val dataSource: BlueprintsRepositoryRef,
    private val repository: AppConfig,
    private val getFeatureFlagUseCase: FeatureFlagRepository,
    private val listUseCase: BlueprintsRepositoryHolder,
    private val loadingGuard: UploadConfig,
    private val store: BlueprintsReducer,
    private val storeStateSingleton: BlueprintsStoreState,
    private val scrollToTopNotifier: FileSystemEntry,
    savedStateHandle: SavedStateHandle
) : NavigationViewModel() {
    private val uiState: ViewModelStateHolder<UiState> = ViewModelStateHolder(
        savedStateHandle,
        viewModelScope,
        "blueprint-explore-ui-state",
        Content()
    )
    /**
     * User details from the last load or fetch. While this is null, runWhenReady fetches the
     * details before running its action.
     */
    private var cachedResult: UserDetails? = null
    override val startDestination: ScreenState get() = uiState

    init {
        launchInViewModel {
            // The flag is applied only while the state is Content. A value that arrives during
            // loading or error is dropped, not queued.
            scrollToTopNotifier.scrollToTop.collect { scrollToTop ->
                val content = uiState.value() as? Content ?: return@collect
                uiState.update(content.copy(scrollToTop = scrollToTop))
            }
        }
        initialize()
    }

    private fun runWhenReady(content: Content, action: () -> Unit) {
        // With cached details, this feeds the purchase-dialog action built from them through the
        // reducer, stores only the new state (first of the returned pair), then runs the action at
        // once. Otherwise it fetches and caches the details in a caught coroutine and runs the
        // action there. A failure switches the screen to Error, keeping the given content.
        cachedResult?.let { result ->
            storeStateSingleton.setState(store.reduce(storeStateSingleton.getState(), result.toStateAction()).state as app.blueprints.BlueprintsStoreState)
            action()
        } ?: run {
            launchCatching({
                cachedResult = repository.getUserDetails()
                action()
            }) { error ->
                uiState.update(Error(
                    content = content,
                    throwable = error
                ))
            }
        }
    }

    private fun initialize() {
        // This pulls the content out of any state, so a retry after an error keeps the rows and
        // the selected category that were already loaded.
        val content = when (val state = uiState.value()) {
            is LoadingState -> state.content
            is Content -> state
            is Error -> state.content
        }
        uiState.update(LoadingState(content))
        launchCatching({
            uiState.update(loadState(this, content, 0, content.selectedCategoryHandle, null))
        }) { error ->
            uiState.update(Error(
                content = content,
                throwable = error
            ))
        }
    }

    // Loads the blueprints page, the user and the subscribed ids in parallel
    private suspend fun loadState(scope: CoroutineScope, content: Content, page: Int, categoryHandle: String?, cursor: String?): Content {
        // The flag stays set while the requests run. OnBlueprintShown checks it so that page loads
        // don't overlap.
        loadingGuard.isLoading.set(true)
        val blueprintsDeferred = scope.async { blueprintsUseCase.fetchBlueprints(page, cursor, categoryHandle) }
        val userDeferred = scope.async { repository.getUserDetails() }
        val subscribedIdsDeferred = scope.async { dataSource.getSubscribedIds() }
        // All three requests are already running. Awaiting them in order only fixes when each
        // result is read. A failure in any of them propagates to the caller's error handler, and
        // the flag is cleared either way.
        val result: BlueprintsResult
        val user: UserDetails
        val subscribedIds: Set<String>
        try {
            result = blueprintsDeferred.await()
            user = userDeferred.await()
            subscribedIds = subscribedIdsDeferred.await()
            cachedResult = user
        } finally {
            loadingGuard.isLoading.set(false)
        }
        // The page's non-null cursors are handed over here. Later, shouldLoadMore judges a shown
        // row's cursor against them.
        loadingGuard.updateCursors(result.blueprints.mapNotNull(Blueprint::cursor))
        val blueprints = result.blueprints.map { blueprint ->
            val blueprintId = blueprint.akUUID
            val rawName = blueprint.name
            val words = rawName.split(" ")
            // Keep the last two words of the name together on one line
            val nbspSeparatedName = if (words.size >= 2) {
                val tail = words.takeLast(2).joinToString("\u00A0")
                val head = words.dropLast(2).joinToString(" ")
                if (head.isEmpty()) tail else "$head $tail"
            } else rawName
            val description = blueprint.description
            val thumbnailUrl = blueprint.thumbnailUrl
            // A row is marked premium only for the Paid tier when the user's subscription is
            // inactive, so active subscribers see paid items unmarked.
            val isPremium = blueprint.accessTier == AccessTier.Paid && !user.subscription.isActive
            DisplayBlueprint(blueprintId, nbspSeparatedName, description, thumbnailUrl, isPremium, blueprint.cursor, subscribedIds.contains(blueprint.akUUID))
        }.toSet()
        // Fields other than the list, the paging values and the overview, such as the selected
        // category and the snackbar, are carried over from the content passed in.
        return content.copy(
            blueprints = blueprints,
            hasNextPage = result.hasNextPage,
            endCursor = result.endCursor,
            overviewState = null
        )
    }

    fun onEvent(event: BlueprintEvent) {
        when (event) {
            is OnBlueprintClickedForCompact -> {
                val content = uiState.value() as? Content ?: return
                runWhenReady(content) { navigate(OpenBlueprintDetail(event.blueprintId)) }
            }
            is OnBlueprintClickedForMediumPlus -> {
                val content = uiState.value() as? Content ?: return
                // The overview sheet that overviewState drove is not in this build: the same route opens.
                runWhenReady(content) { navigate(OpenBlueprintDetail(event.blueprintId)) }
            }
            is OnBlueprintShown -> {
                val content = uiState.value() as? Content ?: return
                // Three conditions must all hold: the cursor qualifies, no load is in flight, and
                // the last page reported more.
                if (loadingGuard.shouldLoadMore(event.cursor) && !loadingGuard.isLoading.get() && content.hasNextPage) {
                    launchCatching({
                        // The previous page's endCursor is passed so that the fetch continues
                        // after it.
                        val nextPage = loadState(this, content, 0, content.selectedCategoryHandle, content.endCursor)
                        // New rows are appended to the rows captured when the event fired. The
                        // paging fields come from the new page.
                        uiState.update(nextPage.copy(blueprints = content.blueprints + nextPage.blueprints))
                    }) {
                        // On failure the captured content is restored instead of showing Error, so
                        // the list stays visible.
                        uiState.update(content)
                    }
                }
            }
            is CategorySelected -> {
                val content = uiState.value() as? Content ?: return
                // Picking the category that is already selected does nothing.
                if (event.categoryHandle != content.selectedCategoryHandle) {
                    val newContent = content.copy(
                        selectedCategoryHandle = event.categoryHandle
                    )
                    // The list is replaced from the start (null cursor) for the new category,
                    // while the loading state already shows that category.
                    uiState.update(LoadingState(newContent))
                    launchCatching({
                        uiState.update(loadState(this, newContent, 0, event.categoryHandle, null))
                    }) { error ->
                        uiState.update(Error(
                            content = newContent,
                            throwable = error
                        ))
                    }
                }
            }
            is OnRefresh, is OnReload -> {
                val content = uiState.value() as? Content ?: return
                runWhenReady(content) {

                }
            }
            // This re-runs the initial load, keeping the content held by Error.
            OnRetry -> initialize()
            OnOverviewDismissed -> {
                val content = uiState.value() as? Content ?: return
                uiState.update(content.copy(overviewState = null))
            }
            OnSnackbarDismissed -> {
                (uiState.value() as? Content)?.let { content ->
                    uiState.update(content.copy(scrollToTop = false))
                }
                // This also emits false on the shared flow, so other collectors reset too. The
                // init collector then writes false once more.
                scrollToTopNotifier.scrollToTop.tryEmit(false)
            }
            is OnDismissSnackbar -> {
                val content = uiState.value() as? Content ?: return
                // Only the snackbar is cleared. The rest of the content is kept.
                uiState.update(content.copy(snackbarState = null))
            }
        }
    }
}
