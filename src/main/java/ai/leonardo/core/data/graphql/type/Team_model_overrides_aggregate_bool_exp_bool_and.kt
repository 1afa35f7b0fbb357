package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only arguments and predicate must be given; distinct and filter default to c0_2.b.
 */
data class Team_model_overrides_aggregate_bool_exp_bool_and(
  val arguments: Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Boolean_comparison_exp
)
