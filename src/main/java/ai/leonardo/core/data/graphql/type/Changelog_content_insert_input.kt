package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 *    input type for inserting data into table "changelog_content"
 */
data class Changelog_content_insert_input(
    val changelog: Optional<Changelog_obj_rel_insert_input?> = Absent,
    val changelogId: Optional<Double?> = Absent,
    val changes: Optional<List<String>?> = Absent,
    val contentType: Optional<Any?> = Absent,
    val createdAt: Optional<String?> = Absent,
    val id: Optional<Double?> = Absent,
    val imageUrls: Optional<List<String>?> = Absent,
    val introCallToActionLink: Optional<String?> = Absent,
    val introCallToActionModal: Optional<String?> = Absent,
    val introCallToActionText: Optional<String?> = Absent,
    val introHeading: Optional<String?> = Absent,
    val introSubheading: Optional<String?> = Absent,
    val modifiedAt: Optional<String?> = Absent,
    val videoUrls: Optional<List<String>?> = Absent,
)
