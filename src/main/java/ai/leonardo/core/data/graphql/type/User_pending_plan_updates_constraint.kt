/*
 * Converts the raw constraint names of table "user_pending_plan_updates" to enum constants,
 * falling back to UNKNOWN__ for any name it does not recognise. The companion builds the schema
 * type once, listing only the two real names, and offers lookup helpers.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "user_pending_plan_updates"
 */
enum class User_pending_plan_updates_constraint(val rawValue: String) {
    user_pending_plan_updates_pkey("user_pending_plan_updates_pkey"),

    /**
     * unique constraint on columns "userId", "subscriptionSource"
     */
    user_pending_plan_updates_userId_subscriptionSource_uIdx("user_pending_plan_updates_userId_subscriptionSource_uIdx"),
    /**
     * Placeholder for unmatched names; it is left out of knownEntries and the schema type.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: q_2

        init {
            listOf(
                "user_pending_plan_updates_pkey",
                "user_pending_plan_updates_userId_subscriptionSource_uIdx"
            )
            type = q_2("user_pending_plan_updates_constraint", listOf("user_pending_plan_updates_pkey", "user_pending_plan_updates_userId_subscriptionSource_uIdx"))
        }

        /**
         * The getter builds a new list on every access.
         */
        val knownEntries: List<User_pending_plan_updates_constraint>
            get() = listOf(
                user_pending_plan_updates_pkey,
                user_pending_plan_updates_userId_subscriptionSource_uIdx
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_pending_plan_updates_constraint> = knownEntries.toTypedArray()

        /**
         * Scans all entries, UNKNOWN__ included, so "user_pending_plan_updates_pkey" yields that
         * constant and any other string yields UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_pending_plan_updates_constraint {
            return entries.firstOrNull {
                it.rawValue == rawValue
            } ?: UNKNOWN__
        }
    }
}
