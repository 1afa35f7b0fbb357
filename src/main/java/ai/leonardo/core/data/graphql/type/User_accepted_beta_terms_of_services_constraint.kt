/*
 * Maps the table's single known constraint to an enum entry, with UNKNOWN__ catching any other raw
 * string. The companion builds its EnumType once, when the class loads.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

/**
 * unique or primary key constraints on table "user_accepted_beta_terms_of_services"
 */
enum class User_accepted_beta_terms_of_services_constraint(
    val rawValue: String,
) {
    /**
     * unique or primary key constraint
     */
    user_accepted_beta_terms_of_services_pkey("user_accepted_beta_terms_of_services_pkey"),

    /**
     * Fallback for raw values that are not known entries
     */
    UNKNOWN__("UNKNOWN__"),
    /**
     * The semicolon ends the entry list, which Kotlin requires before the companion object.
     */
    ;

    companion object {
        val type: EnumType

        init {
            // Raw values of the known entries; the list itself is not kept
            listOf("user_accepted_beta_terms_of_services_pkey")
            // type has no initializer, so this init block must assign it exactly once.
            type = EnumType("user_accepted_beta_terms_of_services_constraint", listOf("user_accepted_beta_terms_of_services_pkey"))
        }

        /**
         * A new list is built on each read and leaves out UNKNOWN__, so knownValues returns one
         * element.
         */
        val knownEntries: List<User_accepted_beta_terms_of_services_constraint>
            get() = listOf(user_accepted_beta_terms_of_services_pkey)

        @JvmStatic
        fun knownValues(): kotlin.Array<User_accepted_beta_terms_of_services_constraint> = knownEntries.toTypedArray()

        /**
         * The scan covers all entries, including UNKNOWN__. The match is exact and case-sensitive,
         * so "other" matches nothing and falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_accepted_beta_terms_of_services_constraint = entries.firstOrNull {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
