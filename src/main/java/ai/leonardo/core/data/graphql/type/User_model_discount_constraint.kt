package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

/**
 * unique or primary key constraints on table "user_model_discount"
 */
enum class User_model_discount_constraint(
    val rawValue: String,
) {
    user_model_discount_pkey("user_model_discount_pkey"),

    /**
     * Fallback for raw values that match no known entry.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: q_2

        init {
            // raw values of the known entries
            listOf("user_model_discount_pkey")
            type = q_2("user_model_discount_constraint", listOf("user_model_discount_pkey"))
        }

        /**
         * Leaves out UNKNOWN__ and builds a new list on each read.
         */
        val knownEntries: List<User_model_discount_constraint>
            get() = listOf(user_model_discount_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_model_discount_constraint> = knownEntries.toTypedArray<User_model_discount_constraint>()

        /**
         * Never throws. A raw value that matches no entry maps to UNKNOWN__, and because entries
         * includes UNKNOWN__, the string "UNKNOWN__" maps there too.
         */
        fun safeValueOf(rawValue: String): User_model_discount_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__;
    }
}
