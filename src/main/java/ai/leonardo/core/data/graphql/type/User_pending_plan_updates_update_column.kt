/*
 * Maps raw column strings to enum entries for GraphQL input, with UNKNOWN__ absorbing unrecognised
 * values; the companion exposes the schema type, the known entries and the lookup.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_pending_plan_updates_update_column(val rawValue: String) {
    /**
     * column name
     */
    createdAt("createdAt"),
    /**
     * column name
     */
    effectiveDate("effectiveDate"),
    /**
     * column name
     */
    fromFrequency("fromFrequency"),
    /**
     * column name
     */
    fromPlan("fromPlan"),
    /**
     * column name
     */
    id("id"),
    /**
     * column name
     */
    subscriptionSource("subscriptionSource"),
    /**
     * column name
     */
    subscriptionSourceRef("subscriptionSourceRef"),
    /**
     * column name
     */
    toFrequency("toFrequency"),
    /**
     * column name
     */
    toPlan("toPlan"),
    /**
     * column name
     */
    updatedAt("updatedAt"),
    /**
     * column name
     */
    userId("userId"),
    /**
     * Returned by safeValueOf for raw values that match no entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Schema enum named for the server type, listing the same eleven raw values as
         * knownEntries; UNKNOWN__ is left out.
         */
        val type: EnumType

        init {
            listOf(
                "createdAt", "effectiveDate", "fromFrequency", "fromPlan", "id", "subscriptionSource",
                "subscriptionSourceRef", "toFrequency", "toPlan", "updatedAt", "userId"
            )
            type = EnumType("user_pending_plan_updates_update_column", listOf("createdAt", "effectiveDate", "fromFrequency", "fromPlan", "id", "subscriptionSource", "subscriptionSourceRef", "toFrequency", "toPlan", "updatedAt", "userId"))
        }

        /**
         * Excludes UNKNOWN__ and builds a new list on each access, so callers should not rely on
         * identity between reads.
         */
        val knownEntries: List<User_pending_plan_updates_update_column>
            get() = listOf(
                createdAt, effectiveDate, fromFrequency, fromPlan,
                id, subscriptionSource, subscriptionSourceRef, toFrequency,
                toPlan, updatedAt, userId
            )

        /**
         * Copies knownEntries into a fresh array on each call, so it also omits UNKNOWN__.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_pending_plan_updates_update_column> = knownEntries.toTypedArray()

        /**
         * Does an exact, case-sensitive match on rawValue over every entry and never throws:
         * "toPlan" yields toPlan, while "toplan" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_pending_plan_updates_update_column =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
