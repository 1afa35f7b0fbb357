/*
 * Maps raw column names to enum constants, with UNKNOWN__ catching any name not in the list.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType as q_2

enum class User_accepted_beta_terms_of_services_select_column(
    val rawValue: String,
) {
    acceptedAt("acceptedAt"),
    tosHash("tosHash"),
    userId("userId"),

    /**
     * Fallback for unmatched names; it is left out of knownEntries and knownValues.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        // Raw values of the known columns; the list itself is not kept
        init {
            listOf("acceptedAt", "tosHash", "userId")
        }

        val type: q_2 = q_2("user_accepted_beta_terms_of_services_select_column", listOf("acceptedAt", "tosHash", "userId"))

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<User_accepted_beta_terms_of_services_select_column> =
            knownEntries.toTypedArray()

        /**
         * A new list is built on each read.
         */
        val knownEntries: List<User_accepted_beta_terms_of_services_select_column>
            get() = listOf(acceptedAt, tosHash, userId)

        /**
         * Case-sensitive linear scan, so safeValueOf("tosHash") gives tosHash and
         * safeValueOf("foo") gives UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): User_accepted_beta_terms_of_services_select_column =
            entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
