/*
 * Describes a count condition where predicate is required, while arguments, distinct and filter
 * may stay Absent and are then omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Team_membership_aggregate_bool_exp_count(
  val arguments: Optional<List<Team_membership_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Team_membership_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)
