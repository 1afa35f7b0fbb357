package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate have no default and must be passed; distinct and filter fall back to
 * Absent.
 */
data class Generations_aggregate_bool_exp_bool_or(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
