package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate must be given; distinct and filter default to Absent.
 */
data class Team_model_overrides_aggregate_bool_exp_bool_and(
  val arguments: Team_model_overrides_select_column_team_model_overrides_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Team_model_overrides_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp
)
