/*
 * An outline-helper class of the app that the shrinker merged into this package (it is not part of
 * Sentry): enum entries for the enums' getEntries, attaching a suppressed exception, a debug log
 * line, a stack trace as text, and reading a number at a JSON pointer in a request object (the
 * token cost modifiers and the model schema registry read "/request/parameters/width" and the like
 * this way).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package io.sentry.config

import android.util.Log
import app.jsonpath.getElementAtPath
import kotlin.enums.EnumEntries
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

/**
 * Static helpers shared by many files; each keeps the short name its callers use.
 */
object a_2 {

    private const val TAG = "App"

    /** The entries list of an enum, built once from its values() array (EnumEntriesKt.enumEntries). */
    @JvmStatic
    fun <E : Enum<E>> w(values: Array<E>): EnumEntries<E> = kotlin.enums.enumEntries(values)

    /** Adds [suppressed] to [error]'s suppressed exceptions, unless both are the same throwable. */
    @JvmStatic
    fun c(error: Throwable, suppressed: Throwable) {
        if (error !== suppressed) error.addSuppressed(suppressed)
    }

    /** Writes [message] to the debug log. */
    @JvmStatic
    fun s(message: String) {
        Log.d(TAG, message)
    }

    /** The full stack trace of [throwable] as text. */
    @JvmStatic
    fun A(throwable: Throwable): String = throwable.stackTraceToString()

    /**
     * The number at the JSON pointer [pointer] (such as "/request/parameters/width") inside
     * [element], or null when nothing is there or the value is not a number.
     */
    @JvmStatic
    fun d(element: JsonElement, pointer: String): Double? = e(element, pointer)

    /**
     * The same as [d], and also takes a pointer written as a URI fragment ("#" or "#/a/b"), as
     * the modifiers' referencePath and byPath may be.
     */
    @JvmStatic
    fun e(element: JsonElement, pointer: String): Double? {
        val path = pointer.removePrefix("#")
        val value = getElementAtPath(element, path)
        if (value == null || value is JsonNull) return null
        return (value as? JsonPrimitive)?.doubleOrNull
    }
}
