/*
 * Checks the growable list of longs: kind 0 keeps duplicates, other kinds skip them, removal
 * shifts later entries left, reads past the size fail, and a full array grows.
 */
package infra

import android.app.Application
import app.dispatch2.LongList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Adding, removing and reading in [LongList]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LongListTest {

    @Test
    fun kindZeroKeepsDuplicates() {
        val list = LongList(0)
        list.add(5)
        list.add(5)
        assertEquals(2, list.size)
    }

    @Test
    fun otherKindsSkipDuplicates() {
        val list = LongList(2)
        list.add(5)
        list.add(5)
        assertEquals(1, list.size)
    }

    @Test
    fun removeShiftsLaterEntriesLeft() {
        val list = LongList(0)
        list.add(1)
        list.add(2)
        list.add(3)
        list.remove(2)
        assertEquals(2, list.size)
        assertEquals(3L, list[1])
        assertFalse(list.contains(2))
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun readingPastTheSizeFails() {
        val list = LongList(0)
        list.add(1)
        list[1]
    }

    @Test
    fun fullArrayGrowsOnTheNextAdd() {
        val list = LongList(0)
        for (value in 0L until 33L) list.add(value)
        assertEquals(33, list.size)
        assertEquals(32L, list[32])
    }
}
