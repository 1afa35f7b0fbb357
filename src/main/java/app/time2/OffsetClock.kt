/*
 * TimeProvider that shifts the current system time by an offset read from DataStoreRepository on
 * every call. With no stored offset, each getter falls back to SystemClock2, except
 * getEpochMillis, which uses System.currentTimeMillis directly. Shifted values are converted with
 * the system default zone.
 */
package app.time2

import app.engagement.DataStoreRepository
import app.time.SystemClock2
import app.time.TimeProvider
import kotlinx.coroutines.runBlocking
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

class OffsetClock(
    private val fallbackClock: SystemClock2,
    private val dataStoreRepository: DataStoreRepository,
) : TimeProvider {

    override fun getLocalDate(): LocalDate =
        readStoredOffset()?.let {
            // An offset of 3_600_000 moves time one hour ahead, which can push the local date past
            // midnight.
            Instant.ofEpochMilli(System.currentTimeMillis() + it)
                .atZone(ZoneId.systemDefault())
                .toLocalDate()
        } ?: fallbackClock.localDate

    override fun getEpochMillis(): Long =
        readStoredOffset()?.let { System.currentTimeMillis() + it }
            ?: System.currentTimeMillis()

    override fun getInstant(): Instant =
        readStoredOffset()?.let { Instant.ofEpochMilli(System.currentTimeMillis() + it) }
            ?: fallbackClock.instant

    override fun getZonedDateTime(): ZonedDateTime =
        readStoredOffset()?.let {
            Instant.ofEpochMilli(System.currentTimeMillis() + it)
                .atZone(ZoneId.systemDefault())
        } ?: fallbackClock.zonedDateTime

    /**
     * runBlocking holds the calling thread until the repository read finishes, on every getter
     * call.
     */
    private fun readStoredOffset(): Long? = runBlocking {
        dataStoreRepository.devGetTimeOffsetFromServer()
    }
}
