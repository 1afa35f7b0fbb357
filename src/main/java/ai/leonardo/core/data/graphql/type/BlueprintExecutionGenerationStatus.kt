/*
 * Maps status strings to enum constants, with UNKNOWN__ absorbing any string that matches no
 * entry. knownEntries and knownValues list only the four real statuses and leave UNKNOWN__ out,
 * while safeValueOf searches every entry.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic

import com.apollographql.apollo.api.EnumType

// Status of a blueprint execution–generation link.
public enum class BlueprintExecutionGenerationStatus(val rawValue: String) {
    COMPLETED("COMPLETED"),
    FAILED("FAILED"),
    PENDING("PENDING"),
    QUEUED("QUEUED"),
    UNKNOWN__("UNKNOWN__"),
    ;

    public companion object {
        public val knownEntries: List<BlueprintExecutionGenerationStatus>
            get() = listOf(COMPLETED, FAILED, PENDING, QUEUED)

        @JvmStatic
        public fun knownValues(): Array<BlueprintExecutionGenerationStatus> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "completed" or "RUNNING" yields UNKNOWN__, and
         * the literal "UNKNOWN__" also maps to UNKNOWN__.
         */
        public fun safeValueOf(rawValue: String): BlueprintExecutionGenerationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__

        init {
            // Raw values of the known entries; the list is built and discarded.
            listOf("COMPLETED", "FAILED", "PENDING", "QUEUED")
        }

        public val type: EnumType = EnumType("BlueprintExecutionGenerationStatus", listOf("COMPLETED", "FAILED", "PENDING", "QUEUED"))
    }
}
