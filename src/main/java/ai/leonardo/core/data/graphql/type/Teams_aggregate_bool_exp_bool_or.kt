package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `teams_aggregate_bool_exp_bool_or`, as Teams_aggregate_bool_exp_bool_or_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Teams_aggregate_bool_exp_bool_or(
  val arguments: Teams_select_column_teams_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Teams_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp,
)
