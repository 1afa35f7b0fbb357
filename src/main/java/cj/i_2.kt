/*
 * The minified name under which lowered callers reach Kotlin's list builders
 * (kotlin.collections.CollectionsKt): f0 is listOf(element), g0 is listOf(vararg elements).
 */
package cj

/** Kotlin's list builders under their minified names, for Java and Kotlin callers alike. */
object i_2 {
    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> f0(element: T): List<T> = listOf(element)

    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> g0(elements: Array<out T>): List<T> = listOf(*elements)
}
