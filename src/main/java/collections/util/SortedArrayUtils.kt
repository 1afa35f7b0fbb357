/*
 * Provides shared empty arrays, helpers that only throw, and binary searches over the first size
 * elements of ascending Int and Long arrays.
 */
package collections.util

import java.util.NoSuchElementException

object SortedArrayUtils {
    val EmptyObjectArray = arrayOfNulls<Any?>(0)
    val EmptyLongArray = LongArray(0)
    val EmptyIntArray = IntArray(0)

    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(
            message,
        )
    }

    fun throwIndexOutOfBounds(message: String) {
        throw IndexOutOfBoundsException(
            message,
        )
    }

    fun throwNoSuchElement(message: String) {
        throw NoSuchElementException(
            message,
        )
    }

    // Returns the index of value, or the inverted insertion point when it is absent.
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        // Only indices 0 until size are searched, and they must be sorted ascending. With
        // duplicates, any matching index may be returned.
        var high = size - 1
        var low = 0
        while (low <= high) {
            // Infix ushr binds looser than +, so this is (low + high) ushr 1. The unsigned shift
            // still gives the true midpoint if the sum overflows Int.
            val mid = low + high ushr 1
            when {
                array[mid] < value -> low = mid + 1
                array[mid] > value -> high = mid - 1
                else -> return mid
            }
        }
        // This equals -(low + 1). Searching 5 in [1, 3, 7] ends with low = 2 and returns -3, and
        // inv() of the result restores the insertion point 2.
        return low.inv()
    }

    /**
     * Same algorithm as binarySearchInt, but for longs and with a different parameter order.
     */
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var low = 0
        var high = size - 1
        while (low <= high) {
            val mid = low + high ushr 1
            when {
                array[mid] < value -> low = mid + 1
                array[mid] > value -> high = mid - 1
                else -> return mid
            }
        }
        return low.inv()
    }
}
