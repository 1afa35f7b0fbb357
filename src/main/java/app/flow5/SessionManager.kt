/*
 * Keeps one current user session in SessionRepository, starting a fresh one whenever the stored
 * session is missing or expired and otherwise moving its last-activity time forward. Both
 * updateActivityOnForeground and markUserActivity read the session, decide and write back while
 * holding one mutex, so concurrent calls cannot interleave their read and write steps.
 * createNewSession saves the new session and then raises a stored session counter.
 */
package app.flow5

import coroutines.asyncSafely
import dispatchers.runOnDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.billing4.BillingSuspendLambda
import app.lifecycle.ScreenState
import model.SessionData
import app.ui2.CoroutineTask
import app.time.TimeProvider
import timber.log.Timber
import java.util.UUID

/**
 * Helper to track user session and activity
 */
class SessionManager(
    scope: CoroutineScope,
    private val sessionRepository: SessionRepository,
    val appLifecycleManager: ScreenState,
    private val timeProvider: TimeProvider
) {
    /**
     * Kotlin's Mutex is not reentrant, so createNewSession must never take it, because both locked
     * methods call it while already holding the lock.
     */
    private val mutex = Mutex()

    init {
        // Starts two background tasks on the caller's scope as soon as the manager is built, and
        // each is handed this instance.
        scope.asyncSafely(null, task = CoroutineTask(this, null))
        scope.asyncSafely(null, task = BillingSuspendLambda(this, null, 13))
    }

    /**
     * Called when app returns to foreground - updates session activity timestamp
     */
    suspend fun updateActivityOnForeground() {
        mutex.withLock {
            val currentSession = sessionRepository.readSession()
            val now = timeProvider.getEpochMillis()

            // If no session or expired, create a new one
            if (currentSession == null || currentSession.isExpired(now)) {
                // createNewSession saves the new session itself, so its returned value is not
                // needed here.
                createNewSession()
            } else {
                // Update last activity timestamp
                val updated = currentSession.copy(lastActivityTime = now)
                sessionRepository.saveSession(updated)
                Timber.tag("SessionManager").v("App foreground - updated session activity: ${updated.elapsed()}")
            }
        }
    }

    /**
     * Create a new session
     */
    suspend fun createNewSession(): SessionData {
        val now = timeProvider.getEpochMillis()
        // Start and last activity share one timestamp, and the id is a random UUID string, so each
        // new session gets its own id.
        val newSession = SessionData(
            startTime = now,
            lastActivityTime = now,
            sessionId = UUID.randomUUID().toString()
        )
        
        sessionRepository.saveSession(newSession)
        
        // Bump the stored session count
        runOnDefault {
            val count = sessionRepository.getSessionCount()
            sessionRepository.dataStoreRepository.save("key_leo_session_count", count + 1)
        }
        
        Timber.tag("SessionManager").v("Created new session: ${newSession.elapsed()}")
        return newSession
    }

    /**
     * Mark user activity
     */
    suspend fun markUserActivity() {
        mutex.withLock {
            val now = timeProvider.getEpochMillis()
            val currentSession = sessionRepository.readSession()
            
            // Applies the same missing-or-expired test as updateActivityOnForeground, checked
            // against the time read just above.
            if (currentSession == null || currentSession.isExpired(now)) {
                createNewSession()
                Timber.tag("SessionManager").v("Created new session due to stale/missing session during markUserActivity")
            } else {
                val updated = currentSession.copy(lastActivityTime = now)
                sessionRepository.saveSession(updated)
                Timber.tag("SessionManager").v("Marking user activity for session ${currentSession.sessionId} updated session: ${updated.elapsed()}")
            }
        }
    }
}
