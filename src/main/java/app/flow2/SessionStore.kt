/*
 * Maps the current session to and from DataStoreRepository keys. observeSession combines three
 * stored flows and takes a single snapshot, producing a SessionInfo only when both timestamps are
 * present. getSessionCount reads a count key and falls back to 0. saveSession hands the session to
 * ViewTracker, and SessionManager sends every new or extended session through it.
 */
package app.flow2

import app.coroutines.executeSuspendingDefault
import app.remoteconfig.DataStoreRepository
import app.session.SessionInfo
import app.sessionflow.ViewTracker
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class SessionStore(internal val dataStoreRepository: DataStoreRepository) {
    // Reads the stored session id, start time and last activity time as one snapshot.
    suspend fun observeSession(): SessionInfo? {
        return combine(
            dataStoreRepository.flowOfInt("key_leo_session_id"),
            dataStoreRepository.flowOfLong("key_leo_session_start_time"),
            dataStoreRepository.flowOfLong("key_leo_session_last_activity")
        ) { sessionId, startTime, lastActivity ->
            if (startTime != null && lastActivity != null) {
                SessionInfo(
                    startTime = startTime.toLong(),
                    lastActivityTime = lastActivity.toLong(),
                    sessionId = sessionId.toString()
                )
            } else {
                null
            }
        }.firstOrNull()
    }


    suspend fun getSessionCount(): Long {
        // An absent value, or one that is not a Long, yields 0.
        return dataStoreRepository.flowOfLong("key_leo_session_count")
            .map { it as? Long }
            .firstOrNull() ?: 0L
    }
    /**
     * Stores the session count plus one under the count key and returns it; SessionManager calls
     * it once for each session it creates.
     */
    suspend fun incrementSessionCount(): Long {
        val count = getSessionCount() + 1L
        dataStoreRepository.setLongByKey("key_leo_session_count", count)
        return count
    }

    suspend fun saveSession(session: SessionInfo) {
        executeSuspendingDefault(ViewTracker(this, session, null, 10))
    }

}

/** A stored time as a long: read back as the Long it was written as, or parsed from its text. */
private fun Any.toLong(): Long = if (this is Number) toLong() else toString().toLong()
