package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generations_aggregate_bool_exp_bool_and`, as Generations_aggregate_bool_exp_bool_and_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generations_aggregate_bool_exp_bool_and(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Generations_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp,
)
