/*
 * Start-up task that has the application's remote values repository fetch the remote flags once.
 * Formerly kind 2 of the merged suspend body TaskContinuation; LeonardoApplication.onCreate runs
 * it on the application scope.
 */
package app.ui.components

import ai.leonardo.LeonardoApplication

/**
 * Suspend body run at start-up on [target], the LeonardoApplication: fetches the remote flags
 * through its remote values repository. The scope argument is never read. Formerly kind 2 of
 * [TaskContinuation].
 */
class RemoteFlagsRefresh(
    private val target: Any,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? {
                val app = target as LeonardoApplication
                app.remoteValuesRepository.get().fetchFlags()
        return Unit
    }
}
