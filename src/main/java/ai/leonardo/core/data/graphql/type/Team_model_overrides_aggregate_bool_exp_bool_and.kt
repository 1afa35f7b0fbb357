package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate must be given; distinct and filter default to c0_2.
 */
data class Team_model_overrides_aggregate_bool_exp_bool_and(
  val arguments: Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Team_model_overrides_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp
)
