package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Callers must pass arguments and predicate; distinct and filter default to Absent.
 */
data class Loras_aggregate_bool_exp_bool_or(
  val arguments: Loras_select_column_loras_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Loras_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
