/*
 * Shared array helpers: empty-array constants, binary searches over a sorted prefix of an Int or
 * Long array, and inline helpers that throw. The throw helpers return Nothing, so callers can use
 * them as expressions.
 */
package collections

import java.util.NoSuchElementException

inline fun throwNoSuchElement(message: String): Nothing   { throw NoSuchElementException(message) }

@JvmField
val EMPTY_OBJECTS = kotlin.arrayOfNulls<Any>(0)

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_LONGS = LongArray(0)

/**
 * Searches array[0, toIndex), which must be sorted ascending. Example: [1,3,5] with toIndex 3 and
 * value 4 goes mid 1 (3<4, low 2), then mid 2 (5>4, high 1), and returns inv(2) = -3.
 */
fun binarySearchInt(toIndex: Int, value: Int, array: IntArray): Int {
    var low = 0
    var high = toIndex - 1
    while (low <= high) {
        // ushr(1) keeps the midpoint non-negative even when low+high overflows Int.
        val mid = (low + high).ushr(1)
        val midVal = array[mid]

        if (midVal < value) {
            low = mid + 1
        } else if (midVal > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    // low.inv() equals -(low+1), which is always negative, so a miss can't be mistaken for an
    // index. Inverting it again gives the insertion point.
    return low.inv()
}

/**
 * Same search over Long values, with the array as the first argument. A toIndex of 0 skips the
 * loop and returns -1.
 */
fun binarySearchLong(array: LongArray, toIndex: Int, value: Long): Int {
    var low = 0
    var high = toIndex - 1
    while (low <= high) {
        val mid = (low + high).ushr(1)
        val midVal = array[mid]

        if (midVal < value) {
            low = mid + 1
        } else if (midVal > value) {
            high = mid - 1
        } else {
            return mid
        }
    }
    return low.inv()
}

inline fun throwIllegalArgument(message: String): Nothing   { throw IllegalArgumentException(message) }

inline fun throwIndexOutOfBounds(message: String): Nothing   { throw IndexOutOfBoundsException(message) }
