package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/**
 *    on_conflict condition type for table "changelog_content"
 */
data class Changelog_content_on_conflict(
    val constraint: Changelog_content_constraint,
    val update_columns: Optional<*> = Absent,
    val where: Optional<*> = Absent,
)
