/*
 * Starts telemetry with the store's options, then reads the active session's id only when the
 * current state's timestamp is later than the given date in milliseconds.
 */
package app.media

import app.environment.Environment2
import app.telemetry.TelemetryStarter
import java.util.Date

class WriteDataContinuation(
    private val handle: TelemetryStarter,
    private val store: Environment2,
    private val scope: Date,
) {
    suspend fun run() {
        val options = store.options
        handle.start(options)

        // Only look up the active session when the state is newer than the given date.
        if (store.currentState.timestamp() > scope.time) {
            store.currentState.activeSession().id()
        }
    }
}
