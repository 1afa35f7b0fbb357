/*
 * Lists the known raw values of reports_constraint, plus an UNKNOWN__ fallback that safeValueOf
 * returns for unmatched strings.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Reports_constraint(
    val rawValue: String,
) {
    reports_pkey(rawValue = "reports_pkey"),
    /** Returned by safeValueOf for raw values that match no constant */
    UNKNOWN__(rawValue = "UNKNOWN__"),
    ;

    companion object {
        /**
         * The value list leaves out UNKNOWN__, as knownEntries does.
         */
        val type: q_2 = q_2("reports_constraint", listOf("reports_pkey"))

        val knownEntries: List<Reports_constraint>
            get() = listOf(reports_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Reports_constraint> = knownEntries.toTypedArray()

        /**
         * Searches all entries, including UNKNOWN__, with an exact, case-sensitive match, so the
         * string "UNKNOWN__" also maps to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Reports_constraint = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
