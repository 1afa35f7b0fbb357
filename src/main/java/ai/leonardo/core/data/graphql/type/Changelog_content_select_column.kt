/*
 * Maps each selectable column of changelog_content between its GraphQL raw name and an enum
 * constant, with UNKNOWN__ as the fallback for names not known here. The EnumType values and
 * knownEntries both list the thirteen known columns in declaration order, while safeValueOf
 * searches all entries. A column added to the enum must also be added to both lists to appear in
 * them.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

/**
 *    select columns of table "changelog_content"
 */
enum class Changelog_content_select_column(
    val rawValue: String,
) {
    changelogId("changelogId"),
    changes("changes"),
    contentType("contentType"),
    createdAt("createdAt"),
    id("id"),
    imageUrls("imageUrls"),
    introCallToActionLink("introCallToActionLink"),
    introCallToActionModal("introCallToActionModal"),
    introCallToActionText("introCallToActionText"),
    introHeading("introHeading"),
    introSubheading("introSubheading"),
    modifiedAt("modifiedAt"),
    videoUrls("videoUrls"),

    /**
     * Sentinel for unrecognized names; safeValueOf("UNKNOWN__") also returns it, since it matches
     * its own rawValue.
     */
    UNKNOWN__("UNKNOWN__"),
    ;

    companion object {
        val type: EnumType

        init {
            // The list of known raw values is built but not kept.
            listOf(
                "changelogId",
                "changes",
                "contentType",
                "createdAt",
                "id",
                "imageUrls",
                "introCallToActionLink",
                "introCallToActionModal",
                "introCallToActionText",
                "introHeading",
                "introSubheading",
                "modifiedAt",
                "videoUrls",
            )
            type = EnumType("changelog_content_select_column", listOf("changelogId", "changes", "contentType", "createdAt", "id", "imageUrls", "introCallToActionLink", "introCallToActionModal", "introCallToActionText", "introHeading", "introSubheading", "modifiedAt", "videoUrls"))
        }

        /**
         * Builds a new list on every read and excludes UNKNOWN__, so its size is 13 while entries
         * has 14.
         */
        val knownEntries: List<Changelog_content_select_column>
            get() =
                listOf(
                    changelogId,
                    changes,
                    contentType,
                    createdAt,
                    id,
                    imageUrls,
                    introCallToActionLink,
                    introCallToActionModal,
                    introCallToActionText,
                    introHeading,
                    introSubheading,
                    modifiedAt,
                    videoUrls,
                )

        /**
         * Copies knownEntries into a fresh array on each call.
         */
        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Changelog_content_select_column> = knownEntries.toTypedArray()

        /**
         * Does a linear scan over all 14 entries by exact rawValue; for example, "createdAt"
         * returns createdAt, while "created_at" returns UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): Changelog_content_select_column = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
