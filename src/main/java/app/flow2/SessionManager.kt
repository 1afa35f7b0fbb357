/*
 * Keeps one current session alive by reading the stored session and either extending it or
 * replacing it. onAppForeground and markUserActivity read the stored session under a mutex. If the
 * session is missing or expired, they create a new one with a fresh random id; otherwise they save
 * a copy with the same id and start time and the current time as last activity. SessionStore
 * handles all reads and writes, and TimeProvider supplies every timestamp. Construction also
 * starts two coroutines in the supplied scope.
 */
package app.flow2

import androidx.lifecycle.Lifecycle
import coroutine.CoroutineHelpers
import app.lifecycle.StopAwareState
import kotlinx.coroutines.flow.collectLatest
import app.session.SessionInfo
import app.clock.TimeProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 * Manages the session lifecycle: session creation and activity tracking.
 * Persistence is delegated to SessionStore.
 */
class SessionManager(scope: CoroutineScope,private val sessionRepository: SessionStore, private val appLifecycleManager: StopAwareState, private val timeProvider: TimeProvider) {
    /**
     * Makes the read, check and write steps one unit, so two concurrent callers cannot both see an
     * expired session and each create a new one.
     */
    private val mutex = Mutex()

    /** The session store, read by the review prompt decisions for the session count. */
    val sessionCounter: SessionStore get() = sessionRepository
    init {
        // Both coroutines are started during construction, before the constructor returns.
        CoroutineHelpers.asyncWithContext(scope, null) { markUserActivity() }
        // Each return to the foreground (ON_START) extends or replaces the session; a newer event
        // cancels a pass still waiting for the lock.
        CoroutineHelpers.asyncWithContext(scope, null) {
            appLifecycleManager.stateValue.collectLatest { if (it == Lifecycle.Event.ON_START) onAppForeground() }
        }
    }
    suspend fun onAppForeground() {
        mutex.withLock {
            val currentSession = sessionRepository.observeSession()
            val currentTime = timeProvider.currentTimeMillis()
            // A null result and an expired session are handled alike; SessionInfo decides expiry
            // against the time read just above.
            if (currentSession == null || currentSession.isExpired(currentTime)) {
                createSession()
            } else {
                // Only lastActivityTime moves; startTime and sessionId carry over, so the session
                // is extended, not restarted.
                val updatedSession = SessionInfo(
                    startTime = currentSession.startTime,
                    lastActivityTime = currentTime,
                    sessionId = currentSession.sessionId
                )
                sessionRepository.saveSession(updatedSession)
                Timber.tag("SessionManager").d("App foreground - updated session activity: ${updatedSession.describe()}")
            }
        }
    }
    /**
     * Takes no lock itself, so a direct outside call can interleave with the locked methods; when
     * called from them it runs under their lock.
     */
    suspend fun createSession(): SessionInfo {
        val currentTime = timeProvider.currentTimeMillis()
        // Start and last activity share one timestamp, so a new session begins with zero elapsed
        // time.
        val newSession = SessionInfo(
            startTime = currentTime,
            lastActivityTime = currentTime,
            sessionId = UUID.randomUUID().toString()
        )
        
        sessionRepository.saveSession(newSession)
        // Runs only after saveSession has returned for the new session.
        sessionRepository.incrementSessionCount()
        Timber.tag("SessionManager").d("Created new session: ${newSession.describe()}")
        return newSession
    }
    suspend fun markUserActivity() {
        mutex.withLock {
            val currentTime = timeProvider.currentTimeMillis()
            val currentSession = sessionRepository.observeSession()
            if (currentSession == null || currentSession.isExpired(currentTime)) {
                createSession()
                Timber.tag("SessionManager").d("Created new session due to stale/missing session during markUserActivity")
            } else {
                val updatedSession = SessionInfo(
                    startTime = currentSession.startTime,
                    lastActivityTime = currentTime,
                    sessionId = currentSession.sessionId
                )
                sessionRepository.saveSession(updatedSession)
                Timber.tag("SessionManager").d("Marking user activity for session ${currentSession.sessionId} updated session: ${updatedSession.describe()}")
            }
        }
    }
}

/** Whether this session has been idle for the session timeout or longer at [currentTime]. */
private fun SessionInfo.isExpired(currentTime: Long): Boolean = SessionInfo.isExpired(this, currentTime)

/** The session as the log lines show it. */
private fun SessionInfo.describe(): String = toDisplayString()
