/*
 * Stores the current session as three separate DataStore keys, plus a session counter under a
 * fourth key. readSession rebuilds a SessionData only when all three keys hold a value, and
 * saveSession writes those same three keys, so their key names must stay in step.
 */
package app.flow5

import app.engagement.DataStoreRepository
import dispatchers.runOnDefault
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import model.SessionData

class SessionRepository(
    val dataStoreRepository: DataStoreRepository
) {
    suspend fun readSession(): SessionData? {
        val sessionId = dataStoreRepository.observeString("key_leo_session_id")
        val startTime = dataStoreRepository.observeRawKey("key_leo_session_start_time")
        val lastActivityTime = dataStoreRepository.observeRawKey("key_leo_session_last_activity")
        // combine emits only after each source flow has emitted once, and first() takes that first
        // combined value and stops collecting.
        return combine(sessionId, startTime, lastActivityTime) { sId, st, la ->
            if (sId != null && st != null && la != null) {
                SessionData(st, la, sId)
            } else null
        }.first()
    }

    suspend fun getSessionCount(): Long {
        // A count that was never saved reads as 0.
        return dataStoreRepository.observeRawKey("key_leo_session_count").map { it }.first() ?: 0L
    }

    suspend fun saveSession(session: SessionData) {
        runOnDefault {
            // Each field is saved with its own call rather than as one write.
            dataStoreRepository.run {
                save("key_leo_session_id", session.sessionId)
                save("key_leo_session_start_time", session.startTime)
                save("key_leo_session_last_activity", session.lastActivityTime)
            }
        }
    }
}
