/*
 * Maps the three column names of accepted terms of services to enum constants for selecting, plus
 * a catch-all for any other name. The companion builds its shared EnumType once, when the
 * class loads. It also lists the known constants and turns raw strings back into constants.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

/**
 * select columns of accepted terms of services
 */
enum class User_accepted_terms_of_services_select_column(val rawValue: String) {
    /** column name */
    acceptedAt("acceptedAt"),
    /** column name */
    tosHash("tosHash"),
    /** column name */
    userId("userId"),
    /**
     * Not a real column: knownEntries leaves it out, and safeValueOf returns it for any name it
     * cannot match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            listOf("acceptedAt", "tosHash", "userId")
            type = EnumType("user_accepted_terms_of_services_select_column", listOf("acceptedAt", "tosHash", "userId"))
        }

        val knownEntries: List<User_accepted_terms_of_services_select_column>
            get() = listOf(
                User_accepted_terms_of_services_select_column.acceptedAt,
                User_accepted_terms_of_services_select_column.tosHash,
                User_accepted_terms_of_services_select_column.userId,
            )

        @JvmStatic
        fun knownValues(): Array<User_accepted_terms_of_services_select_column> = knownEntries.toTypedArray()

        /**
         * Matches rawValue exactly and case-sensitively across all entries, so "tosHash" gives
         * tosHash while "TosHash" or "" gives UNKNOWN__; it never returns null.
         */
        fun safeValueOf(rawValue: String) = User_accepted_terms_of_services_select_column.entries.firstOrNull { it.rawValue == rawValue } ?: User_accepted_terms_of_services_select_column.UNKNOWN__
    }
}
