/*
 * Reports the current time shifted by a millisecond offset read from the data store, and falls
 * back to the wrapped system clock when the read yields null. Each accessor reads the offset
 * again, so a stored change applies on the next call.
 */
package app.clock2

import app.analytics.DataStoreRepository
import app.clock.SystemClock2
import app.clock.TimeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.runBlocking

internal class DataStoreClock(
    private val fallbackClock: SystemClock2,
    private val dataStoreRepository: DataStoreRepository,
) : TimeProvider {
    /**
     * Blocks the calling thread until the data store read completes, on every accessor call.
     */
    private fun storedOffset(): Long? = runBlocking {
        dataStoreRepository.readKeyOrNull(DataStoreRepository.TIME_OFFSET_KEY, 0L)
    }

    override fun today(): LocalDate = storedOffset()?.let {
        // For example, an offset of 3_600_000 moves the date one hour ahead before it is converted
        // in the system default zone.
        Instant.ofEpochMilli(System.currentTimeMillis() + it)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()
    } ?: fallbackClock.today()

    override fun currentMillis(): Long = storedOffset()?.let {
        System.currentTimeMillis() + it
    }
        ?: System.currentTimeMillis()

    override fun instant(): Instant = storedOffset()?.let {
        Instant.ofEpochMilli(System.currentTimeMillis() + it)
    } ?: fallbackClock.instant()

    override fun zonedNow(): ZonedDateTime = storedOffset()?.let {
        Instant.ofEpochMilli(System.currentTimeMillis() + it)
            .atZone(ZoneId.systemDefault())
    } ?: fallbackClock.zonedNow()
}
