/*
 * Keeps a per-key retry attempt count with the time the next attempt is allowed, and starts a
 * purge job when the store is built.
 */
package app.user

import app.analytics.DataStoreRepository
import app.clock.TimeProvider
import app.continuation.launchFireAndForget
import app.sync.SyncPolicy
import app.tasks.PurgeRetryJob
import throttle.ThrottleLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds

class BackoffRetryStore(val dataStoreRepository: DataStoreRepository, val timeProvider: TimeProvider, val syncRepository: SyncPolicy<*>, applicationIoScope: CoroutineScope)  {

    suspend fun readRetryState(key: String): Int? {
        val value = dataStoreRepository.observeString(key).first()

        return value?.let { ThrottleLevel.parse(it) }?.level
    }

    suspend fun scheduleRetry(key: String) {
        val retryState = readRetryState(key)
        // exponential backoff
        val attempt = retryState?.plus(1) ?: 0
        val delayOffset = timeProvider.now().toInstant().toEpochMilli()

        // The delay is 2^attempt seconds held within 5 to 60 seconds. With no stored state,
        // attempt is 0, so 1 is raised to 5 seconds. Attempt 3 gives 8 seconds, and attempt 6
        // gives 64, capped at 60 seconds.
        val backoffDelay = 5.0.coerceAtLeast((2.0.pow(attempt)).coerceAtMost(60.0)).seconds
        val nextEnabledEpoch = delayOffset + backoffDelay.inWholeMilliseconds

        val encoded = try {
            ThrottleLevel.json.encodeToString(ThrottleLevel.serializer(), ThrottleLevel(attempt, nextEnabledEpoch))
        } catch (e: Exception) {
            null
        }
        // If encoding threw, nothing is written and the previous stored state stays in place.
        if (encoded != null) {
            dataStoreRepository.setString(key, encoded)
        }
    }

    init {
        // Runs at construction, so the purge job can start before any retry is scheduled.
        launchFireAndForget(applicationIoScope, null) { PurgeRetryJob(this@BackoffRetryStore).run() }
    }
}
