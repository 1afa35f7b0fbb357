package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Callers must pass arguments and predicate; distinct and filter default to c0_2.
 */
data class Loras_aggregate_bool_exp_bool_or(
  val arguments: Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Loras_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp,
)
