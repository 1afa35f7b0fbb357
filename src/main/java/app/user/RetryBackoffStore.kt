/*
 * Tracks retry attempts per key with exponential backoff delays and stores each ThrottleLevel as
 * JSON in the data store. scheduleRetry reads the last attempt number through readAttemptCount,
 * increments it, and stores the next allowed time in epoch milliseconds.
 */
package app.user

import clock.TimeProvider
import coroutine.asyncWithContext
import datastore.DataStoreRepository
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import retry.RetryCoordinator
import app.throttle.ThrottleLevel

class RetryBackoffStore(
    private val dataStoreRepository: DataStoreRepository,
    private val timeProvider: TimeProvider,
    private val retryCoordinator: RetryCoordinator,
    applicationIoScope: CoroutineScope,
    ) {

    /**
     * Returns null when nothing is stored under the key or when ThrottleLevel.parse2 yields null.
     */
    suspend fun readAttemptCount(key: String): Int? =
        dataStoreRepository.flowOfString(key).first()?.let { ThrottleLevel.parse2(it)?.attempt }

    init {
        applicationIoScope.asyncWithContext {
        }
    }

    suspend fun scheduleRetry(key : String) {
        val previousAttempt = readAttemptCount(key)
        // The first scheduled retry is attempt 0, and each later one adds one.
        val attempt = if (previousAttempt != null) {
            previousAttempt + 1
        } else {
            0
        }
        val startAt = timeProvider.now().toEpochMilli()
        // Exponential backoff in seconds, clamped to [5, 60]
        val pw = 2.0.pow(attempt.toDouble())
        val mn = Math.min(pw, 60.0)
        val mx = Math.max(5.0, mn)
        val durationL = mx.toDuration(DurationUnit.SECONDS)
        val nextAtDouble = durationL.inWholeMilliseconds
        val nextAt = nextAtDouble + startAt
        val throttle = ThrottleLevel(attempt = attempt, nextAtEpochMilli = nextAt)
        // If encoding fails nothing is written, so the previously stored record stays as it was.
        val jsonEncoded = try {
            ThrottleLevel.json.encodeToString(ThrottleLevel.serializer(), throttle)
        } catch (_: Exception) {
            null
        }
        if (jsonEncoded != null) {
            dataStoreRepository.setStringValue(key, jsonEncoded)
        }
    }
}
