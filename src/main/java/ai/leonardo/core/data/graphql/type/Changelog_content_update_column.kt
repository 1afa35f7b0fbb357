/*
 * Maps raw column-name strings to Kotlin enum entries, with UNKNOWN__ as the result for any string
 * that matches no entry. The companion builds an EnumType descriptor from the thirteen known raw
 * values, which leave out UNKNOWN__. It lists those same thirteen entries as knownEntries and
 * turns incoming strings into entries through safeValueOf.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.EnumType

enum class Changelog_content_update_column(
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
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType

        init {
            // Raw values of the known entries; the list itself is not kept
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
                "videoUrls"
            )
            // The descriptor's name is the lowercase schema name rather than the Kotlin class
            // name, and its value list leaves out UNKNOWN__.
            type = EnumType("changelog_content_update_column", listOf("changelogId", "changes", "contentType", "createdAt", "id", "imageUrls", "introCallToActionLink", "introCallToActionModal", "introCallToActionText", "introHeading", "introSubheading", "modifiedAt", "videoUrls"))
        }

        /**
         * The getter builds a new list on each access and holds every entry except UNKNOWN__.
         */
        val knownEntries: List<Changelog_content_update_column>
          get() = listOf(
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
              videoUrls
          )

        @Deprecated("Use knownEntries instead")
        fun knownValues(): Array<Changelog_content_update_column> = knownEntries.toTypedArray()

        /**
         * The match is exact and case-sensitive, so "CreatedAt" gives UNKNOWN__. Because entries
         * includes UNKNOWN__, the string "UNKNOWN__" maps to that entry as well.
         */
        fun safeValueOf(rawValue: String): Changelog_content_update_column = entries.firstOrNull { it.rawValue == rawValue } ?:
              UNKNOWN__
    }
}
