/*
 * Maps the changelog_content primary-key constraint between its GraphQL raw string and an enum
 * constant, with UNKNOWN__ catching any other string.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *    unique or primary key constraints on table "changelog_content"
 */
enum class Changelog_content_constraint(
    val rawValue: String,
) {
    changelog_content_pkey("changelog_content_pkey"),

    /**
     * Excluded from knownEntries and from the EnumType value list.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType

        init {
            // The list of known raw values is built but not kept.
            listOf("changelog_content_pkey")
            type = EnumType("changelog_content_constraint", listOf("changelog_content_pkey"))
        }

        val knownEntries: List<Changelog_content_constraint>
            get() =
                listOf(
                    changelog_content_pkey,
                )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Changelog_content_constraint> = knownEntries.toTypedArray()

        /**
         * Matches on the exact, case-sensitive rawValue; for example, "pkey" finds no match and
         * yields UNKNOWN__ instead of throwing.
         */
        fun safeValueOf(rawValue: String): Changelog_content_constraint = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
