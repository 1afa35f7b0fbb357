/*
 * Retries a block that signals failure by returning null, up to a fixed number of attempts,
 * sleeping between attempts for a delay supplied by a backoff state. Each execute call gets its
 * state from the factory, resets its retry count, and asks it for a delay after every failed
 * attempt except the last. On the main thread it stops instead of sleeping, so callers there get
 * one attempt.
 */
package com.braze.images

import android.os.Looper
import bo.app.BackoffBehavior
import bo.app.BackoffStateProvider
import bo.app.BackoffStateProviderImpl
import com.braze.support.BrazeLogger
import com.braze.support.BrazeLogger.brazelog

/**
 * Retries an image download block with backoff.
 *
 * Every attempt, including the first one, is logged under [TAG].
 *
 * @property maxAttempts Defaults to 3. Must be at least 1.
 * @property backoffStateProviderFactory Creates a fresh backoff state for each [execute] call.
 * @property sleeper Sleeps for the given number of milliseconds between retries.
 * @property isOnMainThread Returns true when sleeping is disallowed. Defaults to a main [Looper] check.
 */
class ImageDownloadRetryPolicy @JvmOverloads constructor(
    private val maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
    private val backoffStateProviderFactory: () -> BackoffStateProvider = { defaultBackoffStateProvider() },
    private val sleeper: (Long) -> Unit = ::sleepMillis,
    private val isOnMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() },
) {

    // Rejects zero or negative counts at construction, since the 1..maxAttempts loop would
    // otherwise run no attempt and execute would always return null.
    init {
        require(maxAttempts >= 1) { "maxAttempts must be at least 1" }
    }

    /**
     * Uses the same [backoffStateProvider] for every [execute] call.
     */
    constructor(
        maxAttempts: Int = DEFAULT_MAX_ATTEMPTS,
        backoffStateProvider: BackoffStateProvider,
        sleeper: (Long) -> Unit = ::sleepMillis,
        isOnMainThread: () -> Boolean = { Looper.myLooper() == Looper.getMainLooper() },
    ) : this(maxAttempts, { backoffStateProvider }, sleeper, isOnMainThread)

    /**
     * Runs [block] repeatedly until it returns non-null or attempts are exhausted. Returns null on
     * failure, and also when a retry would have to sleep on the main thread. Sleeps between retries
     * using the backoff state's next delay.
     */
    fun <T> execute(block: () -> T?): T? {
        val backoffState = backoffStateProviderFactory()
        // The factory must yield a BackoffStateProviderImpl, or this cast throws
        // ClassCastException before any attempt runs.
        val backoffStateImpl = backoffState as BackoffStateProviderImpl
        // Resetting matters when the secondary constructor shares one provider across calls, so a
        // new execute does not continue from an earlier call's retry count.
        backoffStateImpl.retryCount = 0
        for (attempt in 1..maxAttempts) {
            brazelog(TAG) { "Image download attempt $attempt of $maxAttempts" }
            val result = block()
            if (result != null) {
                backoffStateImpl.retryCount = 0
                return result
            }
            // There is no sleep after the final attempt; with maxAttempts 3, sleeps follow only
            // attempts 1 and 2.
            if (attempt == maxAttempts) {
                brazelog(TAG) { "Image download failed after $maxAttempts attempts" }
                break
            }
            // The check runs before each sleep, so on the main thread the loop ends after the
            // first failed attempt.
            if (isOnMainThread()) {
                brazelog(TAG, BrazeLogger.Priority.E) {
                    "Refusing to sleep for image download retry on the main thread. Aborting remaining retries after attempt $attempt"
                }
                break
            }
            val delayMs = backoffStateImpl.nextDelayMs(backoffStateImpl.delayBase)
            brazelog(TAG) { "Image download attempt $attempt failed. Retrying after $delayMs" + "ms" }
            sleeper(delayMs)
        }
        return null
    }

    companion object {
        const val DEFAULT_MAX_ATTEMPTS: Int = 3

        private val TAG: String = BrazeLogger.getBrazeLogTag(ImageDownloadRetryPolicy::class.java)

        @JvmStatic
        @JvmOverloads
        fun defaultBackoffStateProvider(backoffBehavior: BackoffBehavior? = null): BackoffStateProvider =
            BackoffStateProviderImpl(backoffBehavior)

        private fun sleepMillis(delayMs: Long) {
            Thread.sleep(delayMs)
        }
    }
}
