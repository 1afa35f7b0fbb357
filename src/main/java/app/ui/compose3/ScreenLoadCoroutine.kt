/*
 * Runs one long-lived subscription or startup task for a BlueprintGenerationsViewModel, chosen by
 * caseId. Most branches take a source from the view model, such as scroll-to-top notifications,
 * newest generation ids, visibility changes, event-logger output, session-store changes or pending
 * executions. They hand that source to a StateUpdater, LoadAction or ResumableTask built with the
 * same view model and a branch index. Case 6 instead starts a storage-access task and then marks
 * the storage permission as handled in the current UI state.
 */
package app.ui.compose3

import app.background.tasks.ResumableTask
import app.blueprint4.BlueprintExecutionPoller
import app.config.StoragePermission
import app.di.MappedFlow
import app.images.flow.ChannelHolder
import app.storage.StorageAccessTask
import app.usecase.RepositoryUseCase

class ScreenLoadCoroutine(private val caseId: Int, private val viewModel: BlueprintGenerationsViewModel) {
    suspend fun run() {
        when (caseId) {
            0 -> {
                val events = sy.n_2.f(viewModel.scrollToTopNotifier.flow)
                events.collect(StateUpdater(viewModel, 0))
            }
            1 -> {
                val latestId = MappedFlow(viewModel.newestGenerationIdNotifier.flow, 7)
                sy.n_2.k(latestId, LoadAction(viewModel, null, 0))
            }
            2 -> {
                val g = viewModel.cryptoHelper.g as sy.d_2<*>
                g.collect(StateUpdater(viewModel, 1))
            }
            3 -> {
                val visibleIds = viewModel.visibilityNotifier.flow.a
                visibleIds.collect(StateUpdater(viewModel, 2))
            }
            4 -> {
                val imageDeleted = (viewModel.eventLogger.source as ChannelHolder).flow
                sy.n_2.k(imageDeleted, LoadAction(viewModel, null, 1))
            }
            5 -> {
                val events = viewModel.sessionStore.changes()
                sy.n_2.k(events, LoadAction(viewModel, null, 2))
            }
            6 -> {
                val helper = viewModel.cryptoHelper
                val repository = (helper.e as RepositoryUseCase).repository
                a.a_2.U(StorageAccessTask(repository, StoragePermission.READ_STORAGE, null, 1))
                // uiState must hold a SelectableState; when it has no selected content state, the
                // flag is not set and uiState is left as it is.
                val state = viewModel.uiState.value as SelectableState
                val content = state.getSelectedState()
                if (content != null) {
                    // The content is copied instead of mutated, so the flag only takes effect
                    // through this new uiState value.
                    viewModel.uiState.value = content.copy(storagePermissionHandled = true)
                }
            }
            else -> {
                // Any caseId outside 0 to 6 lands here, and the poller must be a
                // BlueprintExecutionPoller or the cast throws.
                val pending = viewModel.pendingExecutionIdsUseCase.poller as BlueprintExecutionPoller
                // Polling is started before executionsFlow is read and passed on with
                // ResumableTask index 6.
                pending.pollExecutions()
                val completedIds = pending.executionsFlow
                sy.n_2.k(completedIds, ResumableTask(viewModel, null, 6))
            }
        }
    }
}
