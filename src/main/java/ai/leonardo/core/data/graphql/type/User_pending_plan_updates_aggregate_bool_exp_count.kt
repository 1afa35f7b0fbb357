package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * predicate has no default and must always be given; the other three may stay Absent.
 */
data class User_pending_plan_updates_aggregate_bool_exp_count(
  val arguments: Optional<List<User_pending_plan_updates_select_column>?> = Absent, val distinct: Optional<Boolean?> = Absent, val filter: Optional<User_pending_plan_updates_bool_exp?> = Absent, val predicate: Int_comparison_exp
)
