package app.account

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

class UserSyncJob(
    private val repository: UserRepository,
    private val mode: Int,
) {
    // Mode 0 follows session changes; any other mode loads the current user once.
    suspend fun run() {
        when (mode) {
            // collectLatest cancels an unfinished refresh when a newer session event arrives.
            0 -> repository.sessionEvents.collectLatest {
                repository.refresh(true)
            }
            else -> runOnDefault {
                CurrentUserJob(forceRefresh = false, repository = repository).run()
            }.first()
        }
    }
}
