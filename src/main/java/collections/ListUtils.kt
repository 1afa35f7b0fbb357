/*
 * The list helper of the Kotlin standard library (CollectionsKt) that Java callers reach under
 * this name: only the members they use.
 */
package collections

/** CollectionsKt's list builders for Java callers. */
object ListUtils {

    /** A read-only list holding only [element] (listOf(element)). */
    @JvmStatic
    fun <T> singletonListOf(element: T): List<T> = listOf(element)
}
