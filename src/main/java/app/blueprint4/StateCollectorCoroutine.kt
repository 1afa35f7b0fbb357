/*
 * Each function here loops for as long as its source keeps emitting and hands every value to a
 * BlueprintViewModel callback, so each needs its own coroutine and suspends until it is cancelled
 * or the source completes. The ones using collectLatest cancel a callback that is still running
 * when a newer value arrives. markStoragePermissionRequested is the one-shot exception: it records
 * the permission request and patches the current page state.
 */
package app.blueprint4

import app.configuration.StoragePermission
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

// Long-running jobs that BlueprintViewModel launches to keep its state in sync with its sources.
internal object StateCollectorCoroutine {

  suspend fun collectScrollToTop(viewModel: BlueprintViewModel) {
    viewModel.scrollToTopNotifier.events.asSharedFlow().collect { viewModel.onScrollToTop(it) }
  }

  /**
   * Null visibility values are dropped, so the callback only ever receives non-null states.
   */
  suspend fun collectUsageVisibility(viewModel: BlueprintViewModel) {
    viewModel.usageVisibilityNotifier.visibilityState
      .filterNotNull()
      .collectLatest { viewModel.onUsageVisibilityChanged(it) }
  }

  suspend fun collectRepositoryEvents(viewModel: BlueprintViewModel) {
    viewModel.repository.events.collect { viewModel.onRepositoryEvent(it) }
  }

  suspend fun collectNewestGeneration(viewModel: BlueprintViewModel) {
    // Collecting a state flow never completes normally
    viewModel.newestGenerationNotifier.state.collect { viewModel.onNewestGeneration(it) }
  }

  suspend fun collectGenerations(viewModel: BlueprintViewModel) {
    viewModel.generationsLoader.source.items.collectLatest { viewModel.onGenerationsLoaded(it) }
  }

  suspend fun collectUiEvents(viewModel: BlueprintViewModel) {
    viewModel.uiEvents.observe().collectLatest { viewModel.onUiEvent(it) }
  }

  /**
   * The permission is marked in the repository before page state is touched; if the state has no
   * current content, only the repository record changes.
   */
  suspend fun markStoragePermissionRequested(viewModel: BlueprintViewModel) {
    viewModel.repository.permissions.markRequested(StoragePermission.READ_STORAGE)

    val content = viewModel.pageState.value.currentContent()
    if (content != null) {
      viewModel.pageState.value = content.copy(storagePermissionRequested = true)
    }
  }

  suspend fun pollPendingExecutions(viewModel: BlueprintViewModel) {
    // The poller is started first, and only then is its hasPending flow collected.
    viewModel.pendingExecutions.poller.start()
    viewModel.pendingExecutions.poller.hasPending.collectLatest {
      viewModel.onPendingExecutionsChanged(it)
    }
  }
}
