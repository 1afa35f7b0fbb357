/*
 * The text and list helpers that Java and Kotlin callers reach as static members of
 * app.model.Utils (CustomResolution's and the token-cost modifiers' toString builders, the
 * descriptors' "prefix + index" names, reading a list from its end). The three functions were
 * moved unchanged out of Utils.kt, whose other outline helpers still wait on missing classes.
 */
package app.model

/**
 * Counts back from the end: with four elements, offset 1 reads index 3, the last one. Offset 0 or
 * anything above the size gives an out-of-range index, and ArrayList throws
 * IndexOutOfBoundsException.
 */
fun getFromEnd(offset: Int, list: ArrayList<*>): Any? {
    return list[list.size - offset]
}

fun concatIntAndString(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun buildDoubleString(value: Double, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

/**
 * The static facade under which callers name the helpers above (`Utils.buildDoubleString(...)`
 * from Java and Kotlin alike).
 */
object Utils {

    /** [list]'s element [offset] places from its end (see the top-level [app.model.getFromEnd]). */
    @JvmStatic
    fun getFromEnd(offset: Int, list: ArrayList<*>): Any? = app.model.getFromEnd(offset, list)

    /** [prefix] followed by [value] (see the top-level [app.model.concatIntAndString]). */
    @JvmStatic
    fun concatIntAndString(value: Int, prefix: String): String = app.model.concatIntAndString(value, prefix)

    /** A builder holding [prefix], [value] and [suffix] (see the top-level [app.model.buildDoubleString]). */
    @JvmStatic
    fun buildDoubleString(value: Double, prefix: String, suffix: String): StringBuilder =
        app.model.buildDoubleString(value, prefix, suffix)
}
