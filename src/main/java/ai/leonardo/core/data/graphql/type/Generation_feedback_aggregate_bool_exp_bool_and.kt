package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate have no default; distinct and filter may be omitted.
 */
data class Generation_feedback_aggregate_bool_exp_bool_and(
  val arguments: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generation_feedback_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
