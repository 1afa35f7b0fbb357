/*
 * Checks the rules of the UI's text formats (app.ui3's TextFormats.kt): durations in words, seconds
 * rounded up to tenths, numbers grouped for the locale, plan names under the new naming flag and
 * the label of a time less than an hour ahead.
 */
package ui

import ai.leonardo.leonardo.R
import android.app.Application
import app.generation.model.BasicPlan
import app.ui3.Resource
import app.ui3.formatDuration
import app.ui3.formatNumber
import app.ui3.formatSeconds
import app.ui3.planLabel
import app.ui3.upcomingTimeLabel
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One test per rule of the text formats. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class TextFormatsTest {

    @Test
    fun durationNamesDaysHoursAndMinutesAndReadsOneMinuteBelowAMinute() {
        assertEquals("1 day 1 hour 1 minute", formatDuration(90_061))
        assertEquals("1 minute", formatDuration(45))
    }

    @Test
    fun secondsRoundUpToTenthsAndDropATrailingZero() {
        inUsLocale {
            assertEquals("2.1s", formatSeconds(2.01))
            assertEquals("2s", formatSeconds(2.0))
        }
    }

    @Test
    fun numbersAreGroupedForTheDefaultLocale() {
        inUsLocale { assertEquals("12,345", formatNumber(12_345)) }
    }

    @Test
    fun theNamingFlagGivesBasicItsNewName() {
        assertEquals(Resource(R.string.general_plan_essential, listOf()), BasicPlan.planLabel(true))
        assertEquals(Resource(R.string.general_plan_basic, listOf()), BasicPlan.planLabel(false))
    }

    @Test
    fun aTimeLessThanAnHourAheadReadsSoon() {
        val inHalfAnHour = ZonedDateTime.now(ZoneOffset.UTC).plusMinutes(30)
        assertEquals(Resource(R.string.date_soon, listOf()), inHalfAnHour.upcomingTimeLabel())
    }

    /** Runs [block] with Locale.US as the default locale, then puts the previous one back. */
    private fun inUsLocale(block: () -> Unit) {
        val previous = Locale.getDefault()
        Locale.setDefault(Locale.US)
        try {
            block()
        } finally {
            Locale.setDefault(previous)
        }
    }
}
