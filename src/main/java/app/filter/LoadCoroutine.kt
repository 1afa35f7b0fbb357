/*
 * Starts one of FenveLiaViewModel's background jobs by caseId: cases 0 to 3 each collect a
 * flow into the TabStateCollector of the same kind, so they suspend while collection runs, and any
 * other id resets generation.
 */
package app.filter

import app.creations.SelectionState

internal class LoadCoroutine(
    private val owner: FenveLiaViewModel,
    private val caseId: Int,
) {

    suspend fun run() {
        when (caseId) {
            0 -> {
                // Media observation asks for permission, and its states feed collector kind 0.
                owner.mediaRepository.observe(
                    requestPermission = true,
                ).collect(TabStateCollector(owner, 0))
            }

            1 -> {
                owner.navigator.stateHolderLazy2.currentFlow().collect(TabStateCollector(owner, 1))
            }

            2 -> {
                owner.clipboardFacade.clipboardFlow().collect(TabStateCollector(owner, 2))
            }

            3 -> {
                (owner.uploadRepository.state as SelectionState).flow.collect(
                    TabStateCollector(owner, 3)
                )
            }

            else -> {
                // A single call rather than a collection, so this case returns once the reset
                // completes.
                owner.navigator.generationActions.resetGeneration()
            }
        }
    }
}
