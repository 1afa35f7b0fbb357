/*
 * Presents an array of enum constants as a read-only random-access list, and answers contains and
 * indexOf by checking only the slot at each constant's ordinal instead of scanning the array.
 */
package app.collections

import java.io.Serializable

class EnumEntriesList<E : Enum<E>>(
    val entries: Array<E>,
) : AbstractList<E>(), TrackedList, RandomAccess, Serializable {

    override val size: Int
        get() = entries.size
    override fun get(index: Int): E {
        val arraySize = entries.size
        if (index < 0 || index >= arraySize)
            throw IndexOutOfBoundsException("index: $index, size: $arraySize")
        return entries[index]
    }

    override fun indexOf(element: E): Int {
        if (element is Enum<*>) {
            val ordinal = element.ordinal
            // An ordinal past the end of the array gives null from getOrNull, so the result is -1.
            if (entries.getOrNull(ordinal) == element) {
                return ordinal
            }
        }

        return -1
    }

    /**
     * Only the ordinal slot is ever checked, so the last index always equals the first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)

    override fun contains(element: E): Boolean {
        return if (element is Enum<*>) entries.getOrNull(element.ordinal) == element
        else false
    }
}
