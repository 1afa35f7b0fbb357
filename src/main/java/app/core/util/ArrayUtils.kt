/*
 * List helpers that callers reach as static members of one class: lists from single values,
 * from arrays and from argument lists, as Kotlin's collection builders make them.
 */
package app.core.util

/**
 * Static list builders shared by screens, savers and option tables; each gives the list
 * Kotlin's own builder of the same shape gives.
 */
object ArrayUtils {

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> listOf(element: T): List<T> = kotlin.collections.listOf(element)

    /** A read-only list of the items of [elements]. */
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = kotlin.collections.listOf(*elements)

    /** A read-only list of [elements], in order. */
    @JvmStatic
    @JvmName("listOfElements")
    fun <T> listOf(vararg elements: T): List<T> = kotlin.collections.listOf(*elements)

    /** A list view of [array]. */
    @JvmStatic
    fun <T> asList(array: Array<out T>): List<T> = array.asList()

    /** A read-only list of the items of [elements]. */
    @JvmStatic
    fun <T> toList(elements: Array<out T>): List<T> = elements.toList()

    /** A read-only list of [elements], in order. */
    @JvmStatic
    @JvmName("toListOfElements")
    fun <T> toList(vararg elements: T): List<T> = elements.toList()

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> singletonList(element: T): List<T> = kotlin.collections.listOf(element)

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> wrapSingle(element: T): List<T> = kotlin.collections.listOf(element)

    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> newList(element: T): List<T> = kotlin.collections.listOf(element)

    /** A mutable list of [elements], in order. */
    @JvmStatic
    fun <T> mutableListOf(vararg elements: T): MutableList<T> = kotlin.collections.mutableListOf(*elements)
}
