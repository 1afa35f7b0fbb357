/*
 * Loads one page of blueprint generations and folds it into the shared screen state. It first
 * reads the storage permission and user details, then fetches a page sized by the paging helper.
 * With no search, no results and showAll false, it sets the empty state and clears the loading
 * flag. Otherwise it hands running executions to the status poller and merges the page into the
 * current content with a compare-and-set retry. It then starts caching in the background, reports
 * the page to paging and clears the loading flag.
 */
package app.blueprint4

import access.Permission
import androidx.lifecycle.viewModelScope
import concurrency.runInBackground
import generation.ExecutionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.async.ExecutionStatusPoller
import state.ScreenState
import state.WrappedState
import stateholder.StateChange

/**
 * Loads a page of blueprint generations and merges it into the screen state.
 */
internal class LoadItemsCoroutine(
    private val viewModel: BlueprintGenerationsViewModel,
    private val searchQuery: String?,
    private val showAll: Boolean,
    private val refreshed: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val permissionSource = viewModel.permissionChecker.source
        val hasStoragePermission: Boolean = runInBackground {
            permissionSource.isGranted(Permission.READ_STORAGE)
        }
        // Takes only the first value emitted by the user-details flow; its plan activity later
        // becomes isPlanActive.
        val userDetails = viewModel.userRepository.getUserDetails(true).first()
        val repository = viewModel.blueprintsRepository
        val pageSize = viewModel.paging.pageSize
        val result = runInBackground { repository.getBlueprintGenerations(pageSize, searchQuery) }

        // A search or showAll keeps the content path even when the page is empty, so an empty
        // search result does not switch the screen to EmptyState.
        if (searchQuery == null && result.groups.isEmpty() && !showAll) {
            viewModel.stateHolder.set(EmptyState)
            viewModel.paging.isLoading.set(false)
        } else {
            val groups = result.groups
            // Executions that are still running are handed to the status poller
            val pendingIds = groups
                .filter { it.status == ExecutionStatus.IN_PROGRESS }
                .map { it.executionId }

            if (pendingIds.isNotEmpty()) {
                val ids = pendingIds.toSet()
                val poller = viewModel.executionTracker.notifier as ExecutionStatusPoller
                val trackedIds = poller.trackedIds
                // Refresh and polling start only when some pending id is not tracked yet; ids
                // already tracked never trigger them again.
                if (!trackedIds.containsAll(ids) && !ids.isEmpty()) {
                    trackedIds.addAll(ids)
                    val refresher = poller.statusRefresher
                    val idsToRefresh = ids.toSet()
                    // The status refresh runs in the refresher's own scope and is not awaited.
                    refresher.scope.launch { refresher.refreshStatuses(idsToRefresh) }
                    poller.startPolling()
                }
                // Pending ids are recorded on the view model on every load that has any, whether
                // newly tracked or not.
                viewModel.loadedGenerationIds.addAll(pendingIds)
            }

            val isPlanActive = userDetails.plan.isActive
            val stateHolder = viewModel.stateHolder
            val paging = viewModel.paging
            val flow = stateHolder.flow
            // Compare-and-set loop: merges the loaded page into the content, also when the content is wrapped
            do {
                val expected = flow.value
                // Only GenerationsContent, bare or inside a WrappedState, receives the page; from
                // EmptyState or any other state the loop leaves the value unchanged.
                val matched: Pair<ScreenState, Boolean>? = when (expected) {
                    is GenerationsContent -> Pair(expected, false)
                    is WrappedState -> (expected.inner() as? GenerationsContent)?.let { Pair(it, true) }
                    else -> null
                }
                val updated: Pair<ScreenState, StateChange?> = if (matched == null) {
                    Pair(expected, null)
                } else {
                    val (matchedState, wrapped) = matched
                    val content = matchedState as GenerationsContent
                    // The page is merged into the existing map by mergeGroups rather than
                    // replacing it; isRefreshed stays true once set, and any snackbar is cleared.
                    val newContent = content.copy(
                        generationsMap = BlueprintGenerationsViewModel.mergeGroups(content.generationsMap, groups),
                        hasMore = result.hasMore,
                        nextCursor = result.nextCursor,
                        snackbarState = null,
                        isPlanActive = isPlanActive,
                        hasStoragePermission = hasStoragePermission,
                        isRefreshed = content.isRefreshed || refreshed
                    )
                    val newState = if (!wrapped || expected !is WrappedState) {
                        newContent
                    } else {
                        expected.wrap(newContent)
                    }
                    Pair(newState, StateChange(matchedState, newContent))
                }
                var next = updated.first
                // With no match, next equals expected, so compareAndSet succeeds without a change
                // and the loop ends.
                if (updated.second == null) {
                    next = expected
                }
            } while (!flow.compareAndSet(expected, next))

            // Caching is launched on the background context and not awaited, so the paging updates
            // below run right away.
            viewModel.viewModelScope.launch(viewModel.backgroundContext) {
                viewModel.cacheGenerations(result)
            }
            paging.onPageLoaded(groups.map { it.executionId })
            // Loading is cleared only after the page has been reported to paging.
            paging.isLoading.set(false)
        }
    }
}
