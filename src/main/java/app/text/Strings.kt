// Outlined string-building and hash-step helpers that the callers' toString and hashCode use.
package app.text

import app.config.ExpressionHelpers

/**
 * Shared toString and hashCode steps of data-like classes: the concatenations put a field's value
 * between two literal parts, and the hash steps add a value's hash to the running hash and
 * multiply by the seed (31).
 */
object Strings {
    /** [part1], then [value], then [part2]: the same outline as [ExpressionHelpers.concat]. */
    @JvmStatic
    fun concat(part1: String, value: Any?, part2: String): String = ExpressionHelpers.concat(part1, value, part2)

    /** [part1], then [value], then [part2]. */
    @JvmStatic
    fun concatInt(part1: String, value: Int, part2: String): String = part1 + value + part2

    /** [part1], then [value], then [part2] (the value comes last in the argument list). */
    @JvmStatic
    fun concatLong(part1: String, part2: String, value: Long): String = part1 + value + part2

    /** (hash + value) * seed, the hash of an Int field added to the running hash. */
    @JvmStatic
    fun accumulateHash(value: Int, hash: Int, seed: Int): Int = (hash + value.hashCode()) * seed

    /** The same step as [accumulateHash]. */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, seed: Int): Int = accumulateHash(value, hash, seed)

    /** (hash + value's hash) * seed, for a field of any type (0 for null). */
    @JvmStatic
    fun hashWith(hash: Int, seed: Int, value: Any?): Int = (hash + value.hashCode()) * seed
}
