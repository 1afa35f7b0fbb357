/*
 * Argument checks that lowered composable bodies call by name: each throws the exception that
 * Kotlin's require would.
 */
package app.checks

/** Argument checks for lowered bodies. */
object Preconditions {
    /** Throws IllegalArgumentException with [message] (what a failed require throws). */
    @JvmStatic
    fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
