/*
 * Enum of the one named constraint, plus UNKNOWN__ for any raw value that matches no known entry.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class User_favourite_custom_models_constraint(val rawValue: String) {
    user_favourite_custom_models_pkey("user_favourite_custom_models_pkey"), UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            listOf("user_favourite_custom_models_pkey")
            // The registered type lists only the primary key name and leaves UNKNOWN__ out.
            type = EnumType("user_favourite_custom_models_constraint", listOf("user_favourite_custom_models_pkey"))
        }

        /**
         * Builds a new list on each call and excludes UNKNOWN__.
         */
        val knownEntries: List<User_favourite_custom_models_constraint>
            get() = listOf(user_favourite_custom_models_pkey)

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_favourite_custom_models_constraint> = knownEntries.toTypedArray()

        /**
         * The search covers all entries, so "foo" and "UNKNOWN__" both yield UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_favourite_custom_models_constraint = entries.firstOrNull{
                    it.rawValue == rawValue
                } ?: UNKNOWN__
    }
}
