/*
 * Maps the raw names of team plan history constraints to enum entries, with UNKNOWN__ for any raw
 * name outside the known set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

@Suppress("ClassName")
enum class Team_plan_history_constraint(val rawValue: String) {
    team_plan_history_pkey("team_plan_history_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2 = q_2("team_plan_history_constraint", listOf("team_plan_history_pkey"))

        /**
         * Builds a new list on every read and leaves out UNKNOWN__, matching the single name in
         * type.
         */
        val knownEntries: List<Team_plan_history_constraint>
            get() = listOf(team_plan_history_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Team_plan_history_constraint> = knownEntries.toTypedArray()

        // Unrecognised raw values map to UNKNOWN__
        fun safeValueOf(rawValue: String): Team_plan_history_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
