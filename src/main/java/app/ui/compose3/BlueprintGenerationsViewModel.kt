/*
 * Holds the screen state for a paged list of generations grouped by day, kept in a saved-state
 * flow. Construction launches six background tasks. Each loadGenerations call fetches a page,
 * registers any pending items with a shared poller, and folds the page into the current content
 * through a compare-and-set retry loop. On its first call it also starts the polling job.
 * refreshPendingGenerations refetches the tracked pending ids and drops the ones that have
 * finished. onCleared stops polling and releases this instance's subscription, clearing the shared
 * poller once no subscribers remain.
 */
package app.ui.compose3

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.adapters.AdapterBridge
import app.blueprint.BlueprintRepositoryHolder
import app.blueprint.BlueprintRepositoryRef
import app.blueprint.PendingBlueprintNotifierHolder
import app.blueprint4.BlueprintExecutionPoller
import app.config.StoragePermission
import app.coroutines.CoroutineHelpers
import app.crypto.ShareHelper
import app.error2.AppException
import app.flow6.SavedStateFlowHolder
import app.flow6.UpdateResult
import app.generation2.GenerationStatus
import app.generations.Generation
import app.images.flow.SetStateHolder
import app.navigation.NavigationViewModel
import app.navigation.OverlayState
import app.navigation.ScreenState
import app.payment.PlanRepository
import app.ratelimit.DrmSessionHolder
import app.runtime.VisibleItemTracker
import app.tasks.GenerationsLoadedTask
import app.tasks.LoadErrorHandler
import app.ui3.AuthErrors
import app.usecase.RepositoryUseCase
import app.viewmodel.launchTask
import app.viewmodel.launchTaskCatching
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first

class BlueprintGenerationsViewModel(
    val sessionStore: DrmSessionHolder,
    val generationsRepository: BlueprintRepositoryHolder,
    val pendingRepository: BlueprintRepositoryHolder,
    val sessionFlow: PlanRepository,
    val newestGenerationIdNotifier: app.state3.StateHolder,
    val storageChecker: RepositoryUseCase,
    val blueprintRepository: BlueprintRepositoryHolder,
    val generationActions: BlueprintRepositoryRef,
    val cryptoHelper: com.google.crypto.tink.internal.v_2,
    val getPendingBlueprintExecutionIdsUseCase: PendingBlueprintNotifierHolder,
    val cacheStore: DrmSessionHolder,
    val paginationState: VisibleItemTracker,
    val visibilityNotifier: SetStateHolder,
    val eventLogger: AdapterBridge,
    val imageCache: ShareHelper,
    val scrollToTopNotifier: app.navigation3.StateHolder,
    val coroutineScope: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle,
) : NavigationViewModel() {

    var pendingScrollPosition: Int? = null
    /**
     * A non-null value means the polling task is already running. loadGenerations checks it so
     * each instance starts polling at most once, and onCleared cancels it and resets it to null.
     */
    var pollingJob: Job? = null
    /**
     * Ensures this instance increments the poller's shared subscriber count only once and
     * decrements it only once, in onCleared.
     */
    var isSubscribedToPending: Boolean = false

    /**
     * Used as the content inside the loading state when no content has been loaded yet.
     */
    val initialState: GenerationsContent = GenerationsUiState.INITIAL

    /**
     * Backed by savedStateHandle under this key and starting from initialState. Every read and
     * write below goes through this holder.
     */
    val internalState = SavedStateFlowHolder(
        savedStateHandle,
        viewModelScope,
        "blueprint-generations-ui-state",
        initialState,
    )

    // Ids of generations that are still pending and get refreshed while polling
    val pendingGenerationIds = LinkedHashSet<String>()

    /**
     * Launches the task variants 0 to 5 at construction. What each variant does lives in
     * GenerationsViewModelTask.
     */
    init {
        launchTask(GenerationsViewModelTask(this, null, 0))
        launchTask(GenerationsViewModelTask(this, null, 1))
        launchTask(GenerationsViewModelTask(this, null, 2))
        launchTask(GenerationsViewModelTask(this, null, 3))
        launchTask(GenerationsViewModelTask(this, null, 4))
        launchTask(GenerationsViewModelTask(this, null, 5))
    }

    /**
     * Attaches a snackbar built from the exception. If the current state has no content, the call
     * does nothing.
     */
    fun applyPreferences(exception: AppException) {
        val content = (internalState.current() as GenerationsUiState).contentOrNull()
        if (content != null) {
            internalState.set(content.copy(snackbarState = AuthErrors.snackbarMapper(exception)))
        }
    }

    /**
     * Uses the live pendingGenerationIds set, not a copy. An empty result leaves the state
     * untouched.
     */
    suspend fun refreshPendingGenerations() {
        val ids = pendingGenerationIds
        val generations = coroutineScope {
            pendingRepository.getGenerationsByIds(ids)
        }
        if (generations.isNotEmpty()) {
            val content = (internalState.current() as GenerationsUiState).contentOrNull()
            if (content != null) {
                // For example, with tracked ids {a, b}, where a came back finished and b is still
                // pending, tracking shrinks to {b}. Both are still merged, so a's new status is
                // shown.
                val finishedIds = generations
                    .filter { it.status != GenerationStatus.PENDING }
                    .map { it.id }
                    .toSet()
                if (finishedIds.isNotEmpty()) {
                    pendingGenerationIds.removeAll(finishedIds)
                }
                internalState.set(
                    content.copy(generationsByDate = mergeByDate(content.generationsByDate, generations)),
                )
            }
        }
    }

    /**
     * A null cursor requests the first page. isRefresh or silent suppresses the loading state, and
     * markLoaded sets hasLoadedOnce.
     */
    fun loadGenerations(
        cursor: String? = null,
        isRefresh: Boolean,
        silent: Boolean = false,
        markLoaded: Boolean = false,
    ) {
        // Only the first call starts the polling job, using task 7 with error handler 8, and joins
        // the shared subscriber count.
        if (pollingJob == null) {
            if (!isSubscribedToPending) {
                (getPendingBlueprintExecutionIdsUseCase.repository as BlueprintExecutionPoller)
                    .subscriberCount.incrementAndGet()
                isSubscribedToPending = true
            }
            pollingJob = launchTaskCatching(
                GenerationsViewModelTask(this, null, 7),
                PollingErrorHandler(this, null, 8),
            )
        }
        // Wraps the existing content, or initialState, in a loading state so the list stays
        // visible underneath.
        if (!isRefresh && !silent) {
            internalState.set(
                GenerationsLoading(
                    (internalState.current() as GenerationsUiState).contentOrNull() ?: initialState,
                ),
            )
        }
        launchTaskCatching(
            {
                val permissionChecker = storageChecker.permissionChecker
                val hasStoragePermission = coroutineScope {
                    permissionChecker.isGranted(StoragePermission.READ_STORAGE)
                }
                val user = sessionFlow.observeUser(true).first()
                val pageSize = paginationState.pageSize
                val page = coroutineScope {
                    generationsRepository.fetchGenerations(pageSize, cursor)
                }
                // The empty state is used only for a first page with no items that is not a
                // refresh. An empty refresh goes through the merge below and keeps the current
                // items.
                if (cursor == null && page.items.isEmpty() && !isRefresh) {
                    internalState.set(GenerationsEmpty)
                } else {
                    val items = page.items
                    val pendingIds = items
                        .filter { it.status == GenerationStatus.PENDING }
                        .map { it.id }
                    if (pendingIds.isNotEmpty()) {
                        val ids = pendingIds.toSet()
                        val poller = cacheStore.repository as BlueprintExecutionPoller
                        val trackedIds = poller.pendingIds
                        // The shared poller is touched only when at least one id is not already
                        // tracked. In that case all ids are added, the scheduler job gets a
                        // snapshot of them, and polling starts.
                        if (!trackedIds.containsAll(ids) && ids.isNotEmpty()) {
                            trackedIds.addAll(ids)
                            val scheduler = poller.scheduler
                            val snapshot = ids.toSet()
                            CoroutineHelpers.launch(
                                scheduler.scope,
                                null,
                                androidx.lifecycle.m0_2(scheduler, snapshot, null, 2),
                            )
                            poller.startPolling()
                        }
                        // Also tracked locally so refreshPendingGenerations can refetch them.
                        pendingGenerationIds.addAll(pendingIds)
                    }
                    val isPremium = user.plan.isPremium
                    val stateFlow = internalState.flow
                    var result: UpdateResult?
                    // Retries until the state flow accepts the updated content
                    do {
                        val previous = stateFlow.value
                        // Content may be stored bare or wrapped in an overlay such as the loading
                        // state. Any other state, for example GenerationsEmpty, gives a null
                        // result and is written back unchanged.
                        val selection: Pair<ScreenState, Boolean>? = if (previous is GenerationsContent) {
                            Pair(previous, false)
                        } else if (previous is OverlayState) {
                            val inner = previous.content() as? GenerationsContent
                            if (inner != null) Pair(inner, true) else null
                        } else {
                            null
                        }
                        val next: Pair<ScreenState, UpdateResult?> = if (selection == null) {
                            Pair(previous, null)
                        } else {
                            val content = selection.first as GenerationsContent
                            val wrapped = selection.second
                            // The snackbar is cleared on each successful merge. hasLoadedOnce
                            // never goes from true back to false.
                            val updatedContent = content.copy(
                                generationsByDate = mergeByDate(content.generationsByDate, items),
                                hasMore = page.hasMore,
                                nextCursor = page.nextCursor,
                                snackbarState = null,
                                isPremium = isPremium,
                                hasStoragePermission = hasStoragePermission,
                                hasLoadedOnce = content.hasLoadedOnce || markLoaded,
                            )
                            // An overlay stays in place with only its inner content replaced. Bare
                            // content is replaced directly.
                            val replacement = if (!wrapped || previous !is OverlayState) {
                                updatedContent
                            } else {
                                previous.withContent(updatedContent)
                            }
                            Pair(replacement, UpdateResult(selection.first, updatedContent))
                        }
                        var updated = next.first
                        result = next.second
                        if (result == null) {
                            updated = previous
                        }
                    } while (!stateFlow.compareAndSet(previous, updated))
                    if (result != null) {
                        val before = result.previous as ScreenState
                        val after = result.current as ScreenState
                    }
                    // Runs after the state write, on viewModelScope with the injected dispatcher.
                    CoroutineHelpers.launch(
                        viewModelScope,
                        coroutineScope,
                        GenerationsLoadedTask(page, this@BlueprintGenerationsViewModel, null, 10),
                    )
                    // These two steps run only on the non-empty path. After an empty first page,
                    // the tracker's loading flag is not cleared here.
                    paginationState.onItemsLoaded(items.map { it.id })
                    (paginationState.isLoading as AtomicBoolean).set(false)
                }
            },
            LoadErrorHandler(cursor, this, null, 4),
        )
    }

    override fun onCleared() {
        pollingJob?.cancel(null)
        pollingJob = null
        pendingGenerationIds.clear()
        // The subscriber that brings the count to zero or below clears the poller's ids and
        // cancels its scheduler work. Resetting the count to 0 keeps it from going negative.
        if (isSubscribedToPending) {
            val poller = getPendingBlueprintExecutionIdsUseCase.repository as BlueprintExecutionPoller
            val subscribers = poller.subscriberCount
            if (subscribers.decrementAndGet() <= 0) {
                subscribers.set(0)
                poller.pendingIds.clear()
                poller.scheduler.cancel("blueprint-executions")
            }
            isSubscribedToPending = false
        }
    }

    override fun stateHolder(): SavedStateFlowHolder = internalState

    companion object {
        /**
         * Returns a new map and never mutates current. Within each date, an incoming generation
         * replaces any existing one with the same id, and the day is then re-sorted. For example,
         * day D holding {a(old), b} merged with a(new) becomes the sorted set {b, a(new)}. Dates
         * come from createdAt, and the entries are re-sorted by date. associateBy keeps that
         * order.
         */
        @JvmStatic
        fun mergeByDate(
            current: Map<LocalDate, Set<Generation>>,
            generations: List<Generation>,
        ): Map<LocalDate, Set<Generation>> {
            val merged = current.toMutableMap()
            val incomingByDate = generations
                .groupBy { it.createdAt.toLocalDate() }
                .mapValues { it.value.toSet() }
            for ((date, incoming) in incomingByDate) {
                val dayGenerations: MutableSet<Generation> = merged[date]?.toMutableSet() ?: LinkedHashSet()
                val incomingIds = incoming.map { it.id }.toSet()
                dayGenerations.removeAll { incomingIds.contains(it.id) }
                dayGenerations.addAll(incoming)
                merged[date] = dayGenerations.sortedWith(com.google.gson.internal.j_2(10)).toSet()
            }
            return merged.entries
                .sortedWith(com.google.gson.internal.j_2(11))
                .associateBy({ it.key }, { it.value })
        }
    }
}
