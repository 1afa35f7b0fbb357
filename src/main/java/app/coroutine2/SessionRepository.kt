/*
 * Persists the session as three separate keys plus a session counter in a DataStoreRepository.
 * Reads take the first value of each key's flow, and writes go through Fetcher.
 */
package app.coroutine2

import app.analytics.DataStoreRepository
import app.session.SessionInfo
import app.subscription2.SubscriptionTask
import fetcher.Fetcher
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class SessionRepository(
    private val dataStoreRepository: DataStoreRepository,
) {
    suspend fun getSessionCount(): Long {
        return dataStoreRepository.getLong("key_leo_session_count")
            .map { count -> count }
            .first() ?: 0L
    }

    suspend fun getSession(): SessionInfo? {
        val sessionId = dataStoreRepository.getString("key_leo_session_id")
        val startTime = dataStoreRepository.getLong("key_leo_session_start_time")
        val lastTime = dataStoreRepository.getLong("key_leo_session_last_activity")

        // Takes the first combined snapshot; if any of the three keys is unset, the whole session
        // reads as null.
        return combine(sessionId, startTime, lastTime) { id, start, last ->
            if (id != null && start != null && last != null) {
                SessionInfo(sessionId = id, startTime = start, lastActivityTime = last)
            } else null
        }.first()
    }

    suspend fun saveSession(session: SessionInfo) {
        Fetcher.fetch(SubscriptionTask(this, session))
    }

    // Bumps the stored number of sessions by one
    suspend fun incrementSessionCount() {
        // Reads the current count, treating an unset one as 0, and stores one more: 4 becomes 5.
        Fetcher.fetch {
            dataStoreRepository.saveLong("key_leo_session_count", getSessionCount() + 1)
        }
    }
}
