/*
 * Stores a per-key retry count and next-retry time in DataStore as serialized RetryRecord JSON.
 * recordFailure reads the current count, increases it, and stores a bounded exponential delay.
 */
package app.account

import app.adapters.AdapterBridge
import app.engagement.DataStoreRepository
import app.retry.RetryRecord
import app.time.TimeProvider
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class RetryBackoffStore(
    private val dataStoreRepository: DataStoreRepository,
    private val timeProvider: TimeProvider,
    private val cache: AdapterBridge,
    @ApplicationIoScope applicationIoScope: CoroutineScope,
) {

    /**
     * Stale cache entries are evicted in the background on the application IO scope when the store
     * is built.
     */
    init {
        applicationIoScope.asyncSafely {
            cache.evictStaleEntries()
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    suspend fun getRetryCount(key: String): Int? {
        val serialized = dataStoreRepository.observeString(key).first()
        val record = serialized?.let { RetryRecord.deserialize(it) }
        return record?.count
    }

    @Suppress("MagicNumber")
    suspend fun recordFailure(key: String) {
        val currentCount = getRetryCount(key)
        // The first failure stores count 0, the next one 1, and so on.
        val nextCount = if (currentCount != null) currentCount + 1 else 0
        // Exponential backoff in seconds, kept between 5 and 60 seconds.
        val cappedDelay = max(5.0, min(2.0.pow(nextCount), 60.0)).toDuration(DurationUnit.SECONDS)
        val now = timeProvider.getInstant().toEpochMilli()
        val nextRetryAt = now + cappedDelay.inWholeMilliseconds
        val record = RetryRecord(count = nextCount, nextRetryAt = nextRetryAt)
        // If encoding fails, nothing is written and the previous record stays in place.
        val serialized = try {
            RetryRecord.json.encodeToString(RetryRecord.serializer(), record)
        } catch (e: Exception) {
            null
        }
        if (serialized != null) {
            dataStoreRepository.putString(key, serialized)
        }
    }
}
