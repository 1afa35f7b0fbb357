package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generation_alriren_aggregate_bool_exp_var_samp`, as Generation_alriren_aggregate_bool_exp_var_samp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generation_alriren_aggregate_bool_exp_var_samp(
  val arguments: Generation_alriren_select_column_generation_alriren_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Generation_alriren_bool_exp?> = Optional.Absent,
  val predicate: Float8_comparison_exp,
)
