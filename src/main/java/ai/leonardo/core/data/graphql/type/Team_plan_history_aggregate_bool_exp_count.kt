/*
 * Input object that filters team plan history by a count aggregate; only predicate is required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * The three Optional fields default to Absent and are left out when the input is sent.
 */
data class Team_plan_history_aggregate_bool_exp_count(
  val arguments: e0_2<List<Team_plan_history_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Team_plan_history_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp
)
