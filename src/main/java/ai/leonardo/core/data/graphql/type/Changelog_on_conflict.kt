/*
 * Groups a required Changelog_constraint with update_columns and a where filter, both of which
 * stay Absent unless supplied.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

data class Changelog_on_conflict(
  val constraint: Changelog_constraint,
  val update_columns: Optional<List<Changelog_update_column>> =
      Optional.Absent,
  val where: Optional<Changelog_bool_exp?> =
      Optional.Absent
)
