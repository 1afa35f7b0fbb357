/*
 * Turns raw strings into enum constants; an unmatched string yields UNKNOWN__ rather than an
 * exception.
 */
package ai.leonardo.core.data.graphql.type

import kotlin.jvm.JvmStatic
import com.apollographql.apollo.api.EnumType

enum class User_liked_changelog_update_column(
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
         * Holds only changelogId and userId; a fresh list is built on every access.
         */
        val knownEntries: List<User_liked_changelog_update_column>
            get() = listOf(changelogId, userId)

        val type: EnumType = EnumType("user_liked_changelog_update_column", listOf("changelogId", "userId"))

        /**
         * A linear match on rawValue, so "changelogId" gives changelogId and "" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): User_liked_changelog_update_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

        @JvmStatic fun knownValues() = knownEntries.toTypedArray()
    }
}
