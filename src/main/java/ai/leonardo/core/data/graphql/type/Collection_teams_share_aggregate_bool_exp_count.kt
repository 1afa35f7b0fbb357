/*
 * Count condition for a team-share aggregate filter: predicate is the only required field, while
 * arguments, distinct and filter default to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Collection_teams_share_aggregate_bool_exp_count(
  val arguments: Optional<List<Collection_teams_share_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Collection_teams_share_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp,
)
