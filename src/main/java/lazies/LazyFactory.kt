/*
 * The name under which the singleton module builds a lazily computed value: Kotlin's lazy().
 */
package lazies

/** Builds [Lazy] values, as Kotlin's lazy() does (synchronized, computed once on first read). */
object LazyFactory {
    /** A [Lazy] whose value [initializer] computes on the first read. */
    fun <T> create(initializer: () -> T): Lazy<T> = lazy(initializer)
}
