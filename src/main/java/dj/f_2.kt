/*
 * The minified name under which lowered callers reach Kotlin's list builders
 * (kotlin.collections.CollectionsKt): K is listOf(element), L is listOf(vararg elements).
 */
package dj

/** Kotlin's list builders under their minified names, for Java and Kotlin callers alike. */
object f_2 {
    /** A read-only list holding only [element]. */
    @JvmStatic
    fun <T> K(element: T): List<T> = listOf(element)

    /** A read-only list of [elements], in order. */
    @JvmStatic
    fun <T> L(elements: Array<out T>): List<T> = listOf(*elements)
}
