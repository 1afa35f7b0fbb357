/*
 * Same mapping as the select-column enum, used for columns that can be updated; unknown names
 * resolve to UNKNOWN__.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_accepted_beta_terms_of_services_update_column(
    val rawValue: String,
) {
    acceptedAt("acceptedAt"),
    tosHash("tosHash"),
    userId("userId"),

    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Raw values of the known columns; the list itself is not kept
        init {
            listOf("acceptedAt", "tosHash", "userId")
        }

        val type: q_2 = q_2("user_accepted_beta_terms_of_services_update_column", listOf("acceptedAt", "tosHash", "userId"))

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_accepted_beta_terms_of_services_update_column> =
            knownEntries.toTypedArray()

        val knownEntries: List<User_accepted_beta_terms_of_services_update_column>
            get() = listOf(acceptedAt, tosHash, userId)

        /**
         * For example, "userId" matches userId, while "UserId" falls through to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_accepted_beta_terms_of_services_update_column =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
