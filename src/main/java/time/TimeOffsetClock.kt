/*
 * Supplies the current time as an adjustable clock. Each call reads a stored millisecond offset
 * from the repository and, if one is set, adds it to the system clock before turning the sum into
 * a date, instant or zoned time in the system default zone. Without an offset, today, instant and
 * zonedNow delegate to the fallback clock, while nowMillis returns the raw system time. The offset
 * is read again on every call, so a change in the repository takes effect on the next read.
 */
package time

import app.remoteconfig.DataStoreRepository
import app.time.DevTimeSource
import app.time.TimeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class TimeOffsetClock(
    private val fallbackClock: DevTimeSource,
    private val repository: DataStoreRepository
) : TimeProvider {

    override fun today(): LocalDate {
        val offset = readOffset()
        if(offset != null) {
            val now = System.currentTimeMillis()
            // Example: with an offset of 86_400_000 the result is one day ahead, so today()
            // returns tomorrow's date; a negative offset shifts the time backward.
            val adjusted = offset + now
            return Instant.ofEpochMilli(adjusted).atZone(ZoneId.systemDefault())
                .toLocalDate()
        } else {
            return fallbackClock.today()
        }
    }

    override fun nowMillis(): Long {
        val offset = readOffset()
        if(offset != null) {
            val now = System.currentTimeMillis()
            return offset + now
        } else {
            return System.currentTimeMillis()
        }
    }

    override fun instant(): Instant {
        val offset = readOffset()
        if(offset != null) {
            val now = System.currentTimeMillis()
            val adjusted = offset + now
            return Instant.ofEpochMilli(adjusted)
        } else {
            return fallbackClock.instant()
        }
    }

    override fun zonedNow(): ZonedDateTime {
        val offset = readOffset()
        if(offset != null) {
            val now = System.currentTimeMillis()
            val adjusted = offset + now
            return Instant.ofEpochMilli(adjusted)
                .atZone(ZoneId.systemDefault())
        } else {
            return fallbackClock.zonedNow()
        }
    }

    // Offset in milliseconds added to the system clock; null means the fallback clock is used.
    private fun readOffset(): Long? = runBlocking {
        // runBlocking blocks the calling thread until the repository flow emits its first value;
        // first() throws if the flow completes without emitting.
        return@runBlocking repository.getTimeOffset().first()
    }
}
