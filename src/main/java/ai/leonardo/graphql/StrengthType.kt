/*
 * The guidance strength levels an AlriRen input may carry, one per value of the API's
 * StrengthType enum, with the raw string the API uses for each.
 */
package ai.leonardo.graphql

import kotlinx.serialization.Serializable

/**
 * A guidance strength level; [rawValue] is the string the API sends and accepts.
 */
@Serializable
enum class StrengthType(val rawValue: String) {
    High("High"),
    Low("Low"),
    Max("Max"),
    Mid("Mid"),
    Ultra("Ultra");

    companion object {
        /** The level whose raw value is [rawValue], or null when the API sends one this app does not know. */
        fun from(rawValue: String): StrengthType? = entries.find { it.rawValue == rawValue }
    }
}
