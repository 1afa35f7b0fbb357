/*
 * Suspending wrapper whose flush delegates directly to the ExecutorUtils flush.
 */
package app.core

internal class FlushStorageCoroutine(private val storage: ExecutorUtils) {
    suspend fun flush() {
        storage.flush()
    }
}
