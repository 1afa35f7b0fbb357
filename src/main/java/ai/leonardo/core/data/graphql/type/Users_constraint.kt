/*
 * Maps the users_constraint values users_pkey and users_username_key to constants, with UNKNOWN__
 * for any other raw string; type and knownEntries list only the two named constraints.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class Users_constraint(val rawValue: String) {
    users_pkey("users_pkey"),
    users_username_key("users_username_key"),
    UNKNOWN__("UNKNOWN__");
    companion object {
        val type: q_2

        init {
            listOf("users_pkey", "users_username_key")
            type = q_2("users_constraint", listOf("users_pkey", "users_username_key"))
        }

        val knownEntries: List<Users_constraint>
            get() = listOf(users_pkey, users_username_key)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Users_constraint> = knownEntries.toTypedArray()

        /**
         * Matching is exact and case-sensitive, so "USERS_PKEY" or any name not listed here
         * resolves to UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Users_constraint =
        entries.find { it.rawValue == rawValue } ?: UNKNOWN__
    }

}
