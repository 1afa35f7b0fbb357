/*
 * Keeps one stored session current: creating the manager refreshes or replaces it at once, and
 * every later foreground signal does the same. Expiry is left to SessionInfo.isExpired. Both entry
 * points run their read, check and write under a shared mutex and fall back to createNewSession,
 * which saves a fresh session and raises the stored session count.
 */
package app.coroutine2

import app.clock.TimeProvider
import app.session.SessionInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import launcher.launchCoroutine
import lifecycle.state.StateHolder
import timber.log.Timber
import java.util.UUID

class SessionManager(
    scope: CoroutineScope,
    internal val sessionRepository: SessionRepository,
    private val appLifecycleManager: StateHolder,
    internal val timeProvider: TimeProvider,
) {

    /**
     * Serialises the read-check-write steps so two concurrent calls cannot both see a stale
     * session and create two sessions. createNewSession takes no lock and must run while a caller
     * holds this mutex; kotlinx Mutex is not reentrant, so locking it there again would suspend
     * forever.
     */
    internal val mutex = Mutex()

    init {
        // Runs once per construction, so a session exists or is refreshed as soon as the manager
        // is built.
        scope.launchCoroutine {
            markUserActivity()
        }

        scope.launchCoroutine {
            // collectLatest cancels an unfinished handler when a newer value arrives; false values
            // are ignored, so going to the background never changes the session.
            appLifecycleManager.getAppInForegroundFlow().collectLatest { foreground ->
                if (foreground) {
                    onAppForeground()
                }
            }
        }
    }

    private suspend fun onAppForeground() {
        mutex.withLock {
            val session = sessionRepository.getSession()
            val currentTime = timeProvider.currentTimeMillis()

            // A missing session and an expired one take the same path: both are replaced by a new
            // session.
            if (session == null || SessionInfo.isExpired(session, currentTime)) {
                // Start a new session
                createNewSession()
            }
            else {
                // CONTINUE EXISTING SESSION - just update last activity
                val updatedSession = session.copy(
                    lastActivityTime = currentTime
                )
                sessionRepository.saveSession(updatedSession)
                Timber.tag("SessionManager").a("App foreground - updated session activity: ${updatedSession.formatSession()}")
            }
        }
    }

    /**
     * Start and last-activity times are equal in a new session. In this class the count is raised
     * only here, so it grows once per created session.
     */
    internal suspend fun createNewSession(): SessionInfo {
        val currentTime = timeProvider.currentTimeMillis()

        val newSession = SessionInfo(
            sessionId = UUID.randomUUID().toString(),
            startTime = currentTime,
            lastActivityTime = currentTime,
        )

        sessionRepository.saveSession(newSession)

        sessionRepository.incrementSessionCount()

        Timber.tag("SessionManager").a("Created new session: ${newSession.formatSession()}")

        return newSession
    }


    /**
     * Updates the last activity time of the current session, or starts a new
     * session if the current one is missing or expired.
     */
    suspend fun markUserActivity() {
        mutex.withLock {
            val currentTime = timeProvider.currentTimeMillis()
            val session = sessionRepository.getSession()

            // Same test as in onAppForeground with the branches swapped. For example, a stored
            // session with lastActivityTime 1000 and a current time of 5000 keeps its id and start
            // time and only moves lastActivityTime to 5000, unless isExpired reports it expired.
            if (session != null && !SessionInfo.isExpired(session, currentTime)) {
                val updatedSession = session.copy(
                    lastActivityTime = currentTime
                )
                sessionRepository.saveSession(updatedSession)
                Timber.tag("SessionManager").a("Marking user activity for session ${session.sessionId} updated session: ${updatedSession.formatSession()}")
            } else {
                // Session expired or doesn't exist - start new one
                createNewSession()
                Timber.tag("SessionManager").a("Created new session due to stale/missing session during markUserActivity")
            }
        }
    }
}
