/*
 * Comparison and small factory helpers that R8 gathered into one outline class: null-safe
 * comparison of Comparable values, int comparison, parsing a content type, and the JSON-Schema
 * combiner. The sort comparators, the plan and cost-modifier comparators and the configuration
 * schema registry call them.
 */
package tls.adapter

import app.generate.ui.SchemaCombiner
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/**
 * Outline helpers for comparing values; [util.compare.ComparableUtils] extends it with max.
 */
public abstract class ComparatorUtils {
    public companion object {
        /** Compares [a] and [b] as kotlin's compareValues does: null sorts before any value. */
        @JvmStatic
        public fun <T : Comparable<*>> compare(a: T?, b: T?): Int = compareValues(a, b)

        /** Compares two ints: negative, zero or positive as [a] is below, equal to or above [b]. */
        @JvmStatic
        public fun compareInts(a: Int, b: Int): Int = a.compareTo(b)

        /** Parses a content type such as "application/json; charset=utf-8". */
        @JvmStatic
        public fun parseFieldValue(contentType: String): MediaType = contentType.toMediaType()

        /** The JSON-Schema combiner that merges a list of schemas into one. */
        @JvmStatic
        public fun createSchemaCombiner(): SchemaCombiner = SchemaCombiner
    }
}
