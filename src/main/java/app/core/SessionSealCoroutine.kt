/*
 * Seals the session while holding the sealer's lock and reports any Exception through the sealer's
 * error reporter. If reporting fails too, it logs an error. It then finishes the broadcast's
 * pending result.
 */
package app.core

import android.content.BroadcastReceiver
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog
import kotlinx.coroutines.CoroutineScope

class SessionSealCoroutine(
    private val scope: CoroutineScope,
    private val sealer: ExtendedData,
    private val pendingResult: BroadcastReceiver.PendingResult,
) {
    fun seal() {
        // The finally block releases the lock even when sealing or reporting throws.
        sealer.lock.lock()
        try {
            sealer.sealSession()
        } catch (e: Exception) {
            try {
                sealer.errorReporter.publish(e, Throwable::class.java)
            } catch (ex: Exception) {
                scope.brazelog(BrazeLogger.Priority.E, ex) { "Failed to log throwable during seal session." }
            }
        } finally {
            sealer.lock.unlock()
        }
        // Tells the system that the asynchronous broadcast is done. This runs only after the lock
        // has been released.
        pendingResult.finish()
    }
}
