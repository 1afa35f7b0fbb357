/*
 * Maps raw column strings to enum constants, where anything other than "changelogId" or "userId"
 * becomes UNKNOWN__ instead of throwing.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_liked_changelog_select_column(
    val rawValue: String
) {
    /**
     * column name
     */
    changelogId("changelogId"),

    /**
     * column name
     */
    userId("userId"),

    /**
     * Returned by [safeValueOf] when the raw value matches no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Leaves out UNKNOWN__, and the getter builds a new list on each read.
         */
        val knownEntries: List<User_liked_changelog_select_column>
            get() = listOf(changelogId, userId)

        val type: EnumType = EnumType("user_liked_changelog_select_column", listOf("changelogId", "userId"))

        /**
         * Scans every entry, so "userId" gives userId and "foo" falls back to UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_liked_changelog_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        @JvmStatic fun knownValues() = knownEntries.toTypedArray()
    }
}
