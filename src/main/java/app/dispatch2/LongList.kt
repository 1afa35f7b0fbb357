/*
 * Stores longs in a growable array, counting valid entries in size. Kind 0 keeps duplicates, and
 * any other kind ignores values already present. Kind SET allocates its array on the first add.
 * contains, get and remove read only the first size slots.
 */
package app.dispatch2

import kotlin.math.max

/**
 * Growable array of longs. Kind 0 appends every value; any other kind skips values
 * that are already present. Kind [SET] starts without a backing array.
 */
class LongList(val kind: Int) {
    var values: LongArray? = if (kind == SET) null else LongArray(INITIAL_CAPACITY)
    var size = 0

    fun add(value: Long) {
        if (kind != 0) {
            if (!contains(value)) {
                if (values == null) values = LongArray(INITIAL_CAPACITY)
                // Grows to max(size + 1, double the capacity), so a full array of 32 becomes 64.
                if (size >= values!!.size) values = values!!.copyOf(max(size + 1, values!!.size * 2))
                values!![size] = value
                if (size >= this.size) this.size++
            }
        } else {
            // When full, doubles the array: 32 slots become 64.
            if (size == values!!.size) {
                values = values!!.copyOf(size * 2)
            }

            values!![size++] = value
        }
    }

    fun contains(value: Long): Boolean {
        // With size 0 the loop never reads values, so a SET that has not yet allocated returns
        // false without a null dereference.
        for (i in 0 until size) {
            if (values!![i] == value) return true
        }
        return false
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }

        return values!![index]
    }

    fun remove(value: Long) {
        for (i in 0..<size) {
            if (value == values!![i]) {
                // Removes only the first match by shifting later entries left by one; the old last
                // slot keeps its stale value.
                for (j in i..<(size - 1)) values!![j] = values!![j + 1]
                size--
                return
            }
        }
    }

    companion object {
        const val SET: Int = 1
        private const val INITIAL_CAPACITY = 32
    }
}
