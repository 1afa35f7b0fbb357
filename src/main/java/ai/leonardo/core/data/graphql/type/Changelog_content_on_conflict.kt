package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 *    on_conflict condition type for table "changelog_content"
 */
data class Changelog_content_on_conflict(
    val constraint: Changelog_content_constraint,
    val update_columns: Optional<List<Changelog_content_update_column>> = Absent,
    val where: Optional<Changelog_content_bool_exp?> = Absent,
)
