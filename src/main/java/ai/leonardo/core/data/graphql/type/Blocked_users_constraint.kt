package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Blocked_users_constraint(
    val rawValue: String
) {
    blocked_users_pkey("blocked_users_pkey"),
    /**
     * Constant for unknown values.
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * The semicolon ends the entry list and is required because the companion object follows.
     */
    ;

    companion object {
        val type: EnumType = EnumType("blocked_users_constraint", listOf("blocked_users_pkey"))

        /**
         * This excludes UNKNOWN__ and builds a new list on every read.
         */
        val knownEntries: List<Blocked_users_constraint>
            get() = listOf(blocked_users_pkey)

        /**
         * Convenience, only returning known values.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Blocked_users_constraint> {
            return knownEntries.toTypedArray()
        }

        /**
         * A safe alternative to valueOf. Might return UNKNOWN__
         * You may prefer to throw an error or worse, crash, if an unknown value is passed
         * but you will never be broken by the addition of new values
         */
        fun safeValueOf(rawValue: String): Blocked_users_constraint {
            // This matches the exact, case-sensitive raw value. Any unmatched string, including an
            // empty one, gives UNKNOWN__.
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
        }
    }
}
