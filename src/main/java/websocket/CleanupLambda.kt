/*
 * Builds suspending blocks: one yields a fixed string, one fires a callback, and one cancels a
 * collector's jobs and empties its three collections.
 */
package websocket

import u8.Callback
import app.async.SourceCollector

/** Returns a suspending block that yields [value]. */
internal fun valueBlock(value: String): suspend () -> String = { value }

/** Returns a suspending block that fires [callback]. */
internal fun callbackBlock(callback: Callback): suspend () -> Unit = {
    Callback.fire(callback)
}

/** Returns a suspending block that cancels all tracked jobs and clears the collector. */
internal fun SourceCollector.cleanupBlock(): suspend () -> Unit = {
    // Cancel every tracked job before dropping it
    for (job in jobs.values) {
        // Jobs are cancelled before the map is cleared, because once it is cleared they can no
        // longer be reached from the collector.
        job.cancel()
    }
    jobs.clear()
    entries.clear()
    pendingEntries.clear()
}
