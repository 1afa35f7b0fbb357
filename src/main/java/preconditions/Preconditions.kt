/*
 * The failure of a layout argument check that lowered composable bodies make inline (a Row
 * child's weight, say).
 */
package preconditions

/** Argument failures of inlined layout checks. */
object Preconditions {
    /** Throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
