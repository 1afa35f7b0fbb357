/*
 * Maps raw status strings to enum constants and falls back to UNKNOWN__ for any string that
 * matches none of them. knownEntries and knownValues leave that fallback out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class ReleaseStatus(val rawValue: String) {
    ACTIVE("ACTIVE"),

    DEPRECATED("DEPRECATED"),

    DRAFT("DRAFT"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: q_2

        init {
            listOf("ACTIVE", "DEPRECATED", "DRAFT")
            type = q_2("ReleaseStatus", listOf("ACTIVE", "DEPRECATED", "DRAFT"))
        }

        val knownEntries: List<ReleaseStatus>
            get() = listOf(
                ACTIVE,
                DEPRECATED,
                DRAFT,
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<ReleaseStatus> = knownEntries.toTypedArray()

        fun safeValueOf(rawValue: String): ReleaseStatus {
            // The match is exact and case-sensitive, so "active" gives UNKNOWN__.
            return entries.find { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
