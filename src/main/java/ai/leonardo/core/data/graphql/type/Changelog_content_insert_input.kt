package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 *    input type for inserting data into table "changelog_content"
 */
data class Changelog_content_insert_input(
    val changelog: Optional<*> = Absent,
    val changelogId: Optional<*> = Absent,
    val changes: Optional<*> = Absent,
    val contentType: Optional<*> = Absent,
    val createdAt: Optional<*> = Absent,
    val id: Optional<*> = Absent,
    val imageUrls: Optional<*> = Absent,
    val introCallToActionLink: Optional<*> = Absent,
    val introCallToActionModal: Optional<*> = Absent,
    val introCallToActionText: Optional<*> = Absent,
    val introHeading: Optional<*> = Absent,
    val introSubheading: Optional<*> = Absent,
    val modifiedAt: Optional<*> = Absent,
    val videoUrls: Optional<*> = Absent,
)
