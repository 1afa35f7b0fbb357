package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate must be given; the other fields default to Absent.
 */
data class Generations_aggregate_bool_exp_var_samp(
  val arguments: Generations_select_column_generations_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
