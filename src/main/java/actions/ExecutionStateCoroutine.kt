/*
 * Suspend function object whose variant picks one long-running job for the view model: collecting
 * a notifier, repository, source or poller flow into a handler, or running a one-off permission
 * fetch. Variants 0, 2 and 3 collect every value through StateCollector with its own index; 1, 4
 * and 5 use collectLatest with StateCoroutine, so a new value cancels unfinished handling of the
 * previous one. The default branch refreshes the pending-execution poller before collecting its
 * ids. Each call suspends for as long as its flow keeps emitting, so the caller must run it in a
 * scope it can cancel.
 */
package actions

import app.analytics.FlagCheckSuspend
import app.async.CoroutineTask
import app.blueprint3.BlueprintExecutionPoller
import app.config.domain.StoragePermission
import app.fetch.Fetcher
import app.flow.IndexedFlow
import app.remote.RemoteGenerationSource
import app.review.RepositoryHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ExecutionStateCoroutine(
  private val viewModel: BlueprintViewModel,
  private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Any variant outside 0 to 6 falls through to the poller branch, so an unknown number silently
    // starts poller collection.
    when (variant) {
      0 -> {
        viewModel.scrollToTopNotifier.events.collect(
          StateCollector(
            viewModel,
            0
          )
        )
      }

      1 -> {
        val state = viewModel.newestGenerationIdNotifier2.state
        IndexedFlow(state, 6).collectLatest(
          StateCoroutine(
            viewModel,
            null,
            0
          )
        )
      }

      2 -> {
        viewModel.blueprintRepository.generations.collect(
          StateCollector(
            viewModel,
            1
          )
        )
      }

      3 -> {
        viewModel.visibilityNotifier.events
          .collect(
            StateCollector(
              viewModel,
              2
            )
          )
      }

      4 -> {
        (viewModel.eventLogger.source as RemoteGenerationSource).updates.collectLatest(
          StateCoroutine(
            viewModel,
            null,
            1
          )
        )
      }

      5 -> {
        viewModel.newestGenerationIdNotifier.observe().collectLatest(
          StateCoroutine(
            viewModel,
            null,
            2
          )
        )
      }

      6 -> {
        // The fetch finishes before the flag below is written, so
        // requestedDownloadPermissionsBefore is set only after the request step returns.
        run {
          val repository = (viewModel.blueprintRepository.settings as RepositoryHolder).repository
          Fetcher.execute(
            FlagCheckSuspend(
              repository,
              StoragePermission.READ_STORAGE,
              null,
              1
            )
          )
        }
        // When content() yields null, as for a state with no Content, the flag is skipped and the
        // state stays as it was.
        val content = (viewModel.uiStateHolder.state as ExecutionUiState)
          .content()
        if (content != null) {
          // copy keeps every other field and the holder gets a new value, so observers of the
          // state see the change.
          viewModel.uiStateHolder.state = content.copy(requestedDownloadPermissionsBefore = true)
        }
      }

      else -> {
        (viewModel.pendingExecutionIdsUseCase.poller as BlueprintExecutionPoller).refresh()
        (viewModel.pendingExecutionIdsUseCase.poller as BlueprintExecutionPoller).pendingIds
          .collectLatest(
            CoroutineTask(
              viewModel,
              null,
              25
            )
          )
      }
    }
  }
}
