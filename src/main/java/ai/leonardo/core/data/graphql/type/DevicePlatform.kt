/*
 * Lists the two device platforms, android and ios, plus UNKNOWN__ for any other raw value.
 * safeValueOf matches the exact, case-sensitive raw string, so "Android" maps to UNKNOWN__.
 * knownEntries is recomputed by its getter on every read and leaves UNKNOWN__ out, and knownValues
 * copies that list into an array.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

enum class DevicePlatform(val rawValue: String) {
    android("android"),
    ios("ios"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");
    companion object {
        init {
            // Raw values known to the schema; the list itself is not kept
            listOf("android", "ios")
        }
        val type = EnumType("DevicePlatform", listOf("android", "ios"))
        val knownEntries: List<ai.leonardo.core.data.graphql.type.DevicePlatform>
            get() = listOf(android, ios)
        fun safeValueOf(rawValue: String): ai.leonardo.core.data.graphql.type.DevicePlatform {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<out ai.leonardo.core.data.graphql.type.DevicePlatform> {
            return knownEntries.toTypedArray()
        }
    }
}
