package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only predicate must be passed; every other field defaults to Absent.
 */
data class Team_plan_history_aggregate_bool_exp_count(
  val arguments: Optional<List<Team_plan_history_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Team_plan_history_bool_exp?> = Absent,
  val predicate: Int_comparison_exp
)
