package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * arguments and predicate have no default and must be passed; distinct and filter fall back to
 * c0_2.
 */
data class Generations_aggregate_bool_exp_bool_or(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generations_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp,
)
