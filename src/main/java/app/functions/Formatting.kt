// Outline helper for the toString texts of classes with one Int field.
package app.functions

/** The shared string-building sequence that many data classes' toString methods call. */
object Formatting {

    /** prefix + value + suffix, as a data class's toString writes its one Int field. */
    @JvmStatic
    fun appendInt(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
