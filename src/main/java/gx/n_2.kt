/*
 * The minified name under which lowered screens reach kotlin.collections.CollectionsKt: W0 is
 * toList.
 */
package gx

/** CollectionsKt under its minified name. */
object n_2 {
    /** The elements of [items] as a list, in iteration order (toList). */
    @JvmStatic
    fun <T> W0(items: Iterable<T>): List<T> = items.toList()
}
