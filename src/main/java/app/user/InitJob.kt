/*
 * Collects the data source flow with collectLatest, which cancels an unfinished CoroutineTask when
 * a new value arrives.
 */
package app.user

import app.async.CoroutineTask
import kotlinx.coroutines.flow.collectLatest

class InitJob(
    private val repository: UserRepository,
) {

    suspend fun run() {
        repository.dataSource.toFlow().collectLatest(CoroutineTask(repository, null, 14))
    }
}
