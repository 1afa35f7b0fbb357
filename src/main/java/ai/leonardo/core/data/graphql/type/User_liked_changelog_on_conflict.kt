/*
 * Conflict handling for inserts: constraint is required, while update_columns and where stay out
 * until set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_changelog_on_conflict(
  val constraint: User_liked_changelog_constraint,
  val update_columns: Optional<List<User_liked_changelog_update_column>> = Absent,
  val where: Optional<User_liked_changelog_bool_exp?> = Absent
)
