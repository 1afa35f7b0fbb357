/*
 * Small list builders of the app's shared helpers (indices, last index, one-element, vararg,
 * nullable and compacted lists), moved unchanged out of UtilsKt.kt, whose other helpers still need
 * classes that are missing; both files form the UtilsKt class its Java callers name.
 */
@file:JvmMultifileClass
@file:JvmName("UtilsKt")

package app.text

import java.util.Collections

/**
 * An empty collection yields 0..-1, which iterates zero times.
 */
public inline fun getIndices(collection: Collection<*>): IntRange {
    return IntRange(0, collection.size - 1)
}

public inline fun getLastIndex(list: List<*>): Int {
    return list.size - 1
}

public inline fun singletonListOf(o: Any?): List<Any?> {
    return Collections.singletonList(o)
}

/**
 * A call with no arguments returns the shared empty list instead of wrapping a zero-length array.
 */
public inline fun listOfElements(vararg elements: Any?): List<Any?> {
    if (elements.isNotEmpty()) {
        return elements.asList()
    }
    return emptyList()
}

/**
 * A null argument gives an empty list, so callers can spread optional values without filtering
 * nulls later.
 */
public inline fun listOfNullable(o: Any?): List<Any?> {
    if (o != null) {
        return singletonListOf(o)
    }
    return emptyList()
}

public inline fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
    if (elements.isEmpty()) {
        return ArrayList()
    }
    return ArrayList(elements.asList())
}

/**
 * Lists of two or more are returned as they are, not copied, so later changes to the argument stay
 * visible. Only sizes 0 and 1 get a new fixed list.
 */
public inline fun compactList(list: List<Any?>): List<Any?> {
    val size = list.size
    if (size != 0) {
        if (size != 1) {
            return list
        }
        return singletonListOf(list[0])
    }
    return emptyList()
}
