/*
 * Input for a count condition in an aggregate filter; Absent fields are left out, and predicate,
 * having no default, is required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_liked_changelog_aggregate_bool_exp_count(
  val arguments: Optional<List<User_liked_changelog_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<User_liked_changelog_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)
