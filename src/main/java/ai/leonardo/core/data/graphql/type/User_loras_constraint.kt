/*
 * Lists the constraint names a conflict clause can refer to, plus UNKNOWN__ for raw strings this
 * client does not recognise.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "user_loras"
 */
enum class User_loras_constraint(
    val rawValue: kotlin.String
) {
    user_loras_pkey("user_loras_pkey"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * The schema type lists only user_loras_pkey, not UNKNOWN__.
         */
        val type: EnumType = EnumType(
            "user_loras_constraint",
            listOf(
                "user_loras_pkey"
            )
        )

        /**
         * Builds a new list on each access and leaves out UNKNOWN__.
         */
        val knownEntries: List<User_loras_constraint>
            get() = listOf(
                user_loras_pkey
            )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_loras_constraint> = knownEntries.toTypedArray()

        // Unrecognised raw values map to UNKNOWN__
        fun safeValueOf(rawValue: kotlin.String): User_loras_constraint {
          // Searches all entries, UNKNOWN__ included, so an unmatched string returns UNKNOWN__
          // rather than null.
          return entries.firstOrNull {
            it.rawValue == rawValue
          } ?: UNKNOWN__
        }
    }
}
