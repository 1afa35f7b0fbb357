/*
 * Checks the binary search over the sorted head of an array: a present value gives its index, an
 * absent one the inverted insertion point, and only the first size elements are searched.
 */
package infra

import android.app.Application
import collections.util.SortedArrayUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Binary search by [SortedArrayUtils]. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SortedArrayUtilsTest {

    @Test
    fun presentValueGivesItsIndex() {
        assertEquals(2, SortedArrayUtils.binarySearchInt(3, 7, intArrayOf(1, 3, 7)))
    }

    @Test
    fun absentValueGivesInvertedInsertionPoint() {
        assertEquals(-3, SortedArrayUtils.binarySearchInt(3, 5, intArrayOf(1, 3, 7)))
    }

    @Test
    fun onlyTheFirstSizeElementsAreSearched() {
        assertEquals(-3, SortedArrayUtils.binarySearchLong(longArrayOf(1, 3, 9), 2, 9))
    }
}
