/*
 * Checks the label of how long until a time: under an hour reads "soon", a few hours "in N hours",
 * a day and a bit "tomorrow", and later times "on" a day/month date (month first in the US).
 */
package start

import ai.leonardo.leonardo.R
import android.app.Application
import app.core2.timeUntilLabel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The hour bands of [timeUntilLabel]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TimeUntilLabelTest {

    private val defaultLocale: Locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    private fun inMinutes(minutes: Long): ZonedDateTime = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(minutes)

    @Test
    fun underAnHourReadsSoon() {
        assertEquals(R.string.date_soon, timeUntilLabel(inMinutes(30)).resId)
    }

    @Test
    fun hoursAheadReadInHours() {
        val label = timeUntilLabel(inMinutes(5 * 60 + 30))
        assertEquals(R.string.date_in, label.resId)
    }

    @Test
    fun thirtyHoursAheadReadsTomorrow() {
        assertEquals(R.string.date_tomorrow, timeUntilLabel(inMinutes(30 * 60)).resId)
    }

    @Test
    fun laterTimesReadTheDateMonthFirstInTheUs() {
        Locale.setDefault(Locale.US)
        val expiry = ZonedDateTime.of(2031, 3, 9, 12, 0, 0, 0, ZoneOffset.UTC)
        val label = timeUntilLabel(expiry)
        assertEquals(R.string.date_on, label.resId)
        assertEquals(listOf("3/9"), label.args)
    }
}
