/*
 * Supports hex-digit parsing and case-insensitive hashing. Lookup tables convert between ASCII
 * codes and digit values, a helper raises NumberFormatException naming the bad digit, and the hash
 * folds A-Z to lowercase first.
 */
package codec.pools

import actions.NavigationLambda
import app.time.DateParsers
import concurrency.SyncMode
import lazyinit.LazyFactory

object HexCodec {

    const val INITIAL = 0

    init {
        LazyFactory.create(SyncMode.DEFAULT, NavigationLambda(16), DateParsers(14))
    }

    // Value of each ASCII code as a hex digit, or -1 if it is not one.
    private val HEXIDECIMAL_DIGITS: LongArray =
        (0..255).map { index ->
            when (index.toLong()) {
                in 48L..57L -> index - 48L
                in 97L..102L -> index - 97L + 10L
                in 65L..70L -> index - 65L + 10L
                else -> -1L
            }
        }.toLongArray()

    // ASCII codes of the lowercase hex digits 0-9 and a-f.
    private val BYTES_OF_HEXIDECIMAL_DIGITS: ByteArray =
        (0..15).map { value ->
            val code = if (value < 10) {
                value + 48
            } else {
                // Values 10-15 start at 97, so 12 gives 99, the code of 'c'; output digits are
                // always lowercase.
                value + 97 - 10
            }

            code.toChar().code.toByte()
        }.toByteArray()

    @JvmStatic
    fun throwInvalidDigit(value: CharArrayBuilder, position: Int): Nothing {
        throw NumberFormatException(
            "Invalid number: " +
                value +
                ", wrong digit: " +
                value[position] +
                " at position " +
                position,
        )
    }

    @JvmStatic
    fun caseInsensitiveHash(str: CharSequence, from: Int, toExclusive: Int): Int {
        var hash = 0
        for (i in from until toExclusive) {
            val char = str[i].code
            // Only ASCII A-Z is folded; every other character, including non-ASCII capitals,
            // passes through unchanged.
            val ch = if (char in 65..90) {
                char + 32
            } else {
                char
            }
            // Uses the same 31-multiplier scheme as String.hashCode: "AB" gives 97, then 31*97+98
            // = 3105, just as "ab" does. An empty range returns 0, and overflow wraps.
            hash = 31 * hash + ch
        }
        return hash
    }
}
