/*
 * Parses execution status strings into enum constants with the same scheme as the link status:
 * four known states plus UNKNOWN__ as the catch-all, which is left out of knownEntries.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic

import com.apollographql.apollo.api.EnumType

// Blueprint execution state.
public enum class BlueprintExecutionStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    QUEUED("QUEUED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val knownEntries: List<BlueprintExecutionStatus>
            get() = listOf(COMPLETED, FAILED, PENDING, QUEUED)

        /**
         * This is an array copy of knownEntries, so it holds the four states in declared order and
         * never UNKNOWN__.
         */
        @JvmStatic
        public fun knownValues(): Array<BlueprintExecutionStatus> = knownEntries.toTypedArray()

        public fun safeValueOf(rawValue: String): BlueprintExecutionStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        init {
            // Raw values of the known entries; the list is built and discarded.
            listOf("COMPLETED", "FAILED", "PENDING", "QUEUED")
        }

        public val type: EnumType = EnumType("BlueprintExecutionStatus", listOf("COMPLETED", "FAILED", "PENDING", "QUEUED"))
    }
}
