/*
 * Checks how the first delimiter inside a caption is found: the earliest position wins, at one
 * position the delimiter listed first wins, a negative start counts from the beginning, and no
 * match gives nothing.
 */
package infra

import android.app.Application
import app.dispatch3.findFirstDelimiterRange
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Delimiter search by [findFirstDelimiterRange]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DelimitedRangeSearchTest {

    @Test
    fun delimiterListedFirstWinsAtOnePosition() {
        assertEquals(1 to 1, findFirstDelimiterRange("a,,b", listOf(",", ",,"), 0))
    }

    @Test
    fun earliestPositionWins() {
        assertEquals(1 to 1, findFirstDelimiterRange("a;b,c", listOf(",", ";"), 0))
    }

    @Test
    fun negativeStartCountsFromTheBeginning() {
        assertEquals(0 to 1, findFirstDelimiterRange(",ab;", listOf(";", ","), -5))
    }

    @Test
    fun noDelimiterGivesNull() {
        assertNull(findFirstDelimiterRange("abc", listOf(",", ";"), 0))
    }
}
