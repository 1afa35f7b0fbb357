/*
 * The outlined toString and hashCode steps under the name some callers import them by; they are
 * the steps of app.text.Strings.
 */
package app.util2

/** Shared toString and hashCode steps of data-like classes, delegating to [app.text.Strings]. */
object Strings {

    /** [part1], then [value], then [part2] (app.text.Strings.concat). */
    @JvmStatic
    fun l(part1: String, value: Any?, part2: String): String = app.text.Strings.concat(part1, value, part2)

    /** (hash + value) * seed, the hash of an Int field added to the running hash. */
    @JvmStatic
    fun mixHash(value: Int, hash: Int, seed: Int): Int = app.text.Strings.accumulateHash(value, hash, seed)
}
