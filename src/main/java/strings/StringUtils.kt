/*
 * Small string helpers called with the count first, as the callers' merged code passes it.
 */
package strings

/**
 * String helpers for log lines.
 */
object StringUtils {
    /** The first [count] characters of [text], or all of it when it is shorter. */
    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)
}
