/*
 * Maps the three column names that can be updated on accepted terms of services to enum constants,
 * plus a catch-all. The companion sets up its EnumType once, when the class loads.
 * knownEntries and knownValues expose only the real columns, and safeValueOf converts incoming
 * strings.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import kotlin.collections.listOf
import com.apollographql.apollo.api.EnumType

/**
 * update columns of accepted terms of services
 */
enum class User_accepted_terms_of_services_update_column(val rawValue: String) {
    /** column name */
    acceptedAt("acceptedAt"),
    /** column name */
    tosHash("tosHash"),
    /** column name */
    userId("userId"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            listOf("acceptedAt", "tosHash", "userId")
            type = EnumType("user_accepted_terms_of_services_update_column", listOf("acceptedAt", "tosHash", "userId"))
        }

        /**
         * The getter runs again on every access, so each read calls listOf anew; UNKNOWN__
         * is never included.
         */
        val knownEntries: List<User_accepted_terms_of_services_update_column>
            get() = listOf(
                User_accepted_terms_of_services_update_column.acceptedAt,
                User_accepted_terms_of_services_update_column.tosHash,
                User_accepted_terms_of_services_update_column.userId,
            )

        @JvmStatic
        fun knownValues(): Array<User_accepted_terms_of_services_update_column> = knownEntries.toTypedArray()

        /**
         * A linear scan over entries; any string outside the three names, such as "acceptedat",
         * falls through to UNKNOWN__ rather than throwing.
         */
        fun safeValueOf(rawValue: String) = User_accepted_terms_of_services_update_column.entries.firstOrNull { it.rawValue == rawValue } ?: User_accepted_terms_of_services_update_column.UNKNOWN__
    }
}
