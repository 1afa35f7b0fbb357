/*
 * Starts one of FenveLiaViewModel's background jobs by caseId: cases 0 to 3 each collect a
 * flow into the TabStateCollector of the same kind, so they suspend while collection runs, and any
 * other id stores that the user has uploaded before.
 */
package app.filter

import omni.DeletionNotifier as SelectionState
import kotlinx.coroutines.flow.map

internal class LoadCoroutine(
    private val owner: FenveLiaViewModel,
    private val caseId: Int,
) {

    suspend fun run() {
        when (caseId) {
            0 -> {
                // The user's details, loaded afresh, feed collector kind 0.
                owner.mediaRepository.observeUserDetails(
                    forceRefresh = true,
                ).collect(TabStateCollector(owner, 0))
            }

            1 -> {
                owner.navigator.hasUploadedBefore.observeUploadedBefore().collect(TabStateCollector(owner, 1))
            }

            2 -> {
                owner.clipBoardFacade.clipboardFlow().collect(TabStateCollector(owner, 2))
            }

            3 -> {
                (owner.uploadRepository.deletionNotifier as SelectionState).deletions.map { it.toSet() }.collect(
                    TabStateCollector(owner, 3)
                )
            }

            else -> {
                // A single call rather than a collection, so this case returns once the reset
                // completes.
                owner.navigator.setHasUploadedBefore.resetGeneration()
            }
        }
    }
}
