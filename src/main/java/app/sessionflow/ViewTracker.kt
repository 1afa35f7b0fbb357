/*
 * The save step of the session store: writes a session's id, start time and last-activity time
 * under the keys SessionStore reads them from. SessionStore hands it to executeSuspendingDefault.
 */
package app.sessionflow

import app.flow2.SessionStore
import app.session.SessionInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block that stores [session] through [store]'s DataStoreRepository: the id as a string and
 * both times as longs, in epoch milliseconds. [continuation] and [kind] are left from the merged
 * lambda class (kind 10 is the session save) and are not read.
 */
fun ViewTracker(
    store: SessionStore,
    session: SessionInfo,
    continuation: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    store.dataStoreRepository.setStringValue("key_leo_session_id", session.sessionId)
    store.dataStoreRepository.setLongByKey("key_leo_session_start_time", session.startTime)
    store.dataStoreRepository.setLongByKey("key_leo_session_last_activity", session.lastActivityTime)
}
