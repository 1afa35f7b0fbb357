/*
 * Maps each selectable column of the pending-plan-updates table to its raw GraphQL name, with
 * UNKNOWN__ as the fallback for any name outside the list. The type and knownEntries list only the
 * eleven real columns, and safeValueOf turns a raw string back into a constant.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_pending_plan_updates_select_column(val rawValue: String) {
    createdAt("createdAt"),

    effectiveDate("effectiveDate"),

    fromFrequency("fromFrequency"),

    fromPlan("fromPlan"),

    id("id"),

    subscriptionSource("subscriptionSource"),

    subscriptionSourceRef("subscriptionSourceRef"),

    toFrequency("toFrequency"),

    toPlan("toPlan"),

    updatedAt("updatedAt"),

    userId("userId"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("user_pending_plan_updates_select_column", listOf("createdAt", "effectiveDate", "fromFrequency", "fromPlan", "id", "subscriptionSource", "subscriptionSourceRef", "toFrequency", "toPlan", "updatedAt", "userId"))

        /**
         * The getter builds a new list on every access.
         */
        val knownEntries get() = listOf(createdAt, effectiveDate, fromFrequency, fromPlan, id, subscriptionSource, subscriptionSourceRef, toFrequency, toPlan, updatedAt, userId)

        @Deprecated("Use knownEntries instead")
        fun knownValues() = arrayOf(*knownEntries.toTypedArray())

        /**
         * Matching is exact and case-sensitive: "toPlan" returns toPlan, while "toplan" returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_pending_plan_updates_select_column {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
