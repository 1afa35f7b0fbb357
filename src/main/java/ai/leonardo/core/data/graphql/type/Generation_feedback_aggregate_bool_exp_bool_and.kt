/*
 * Defines an input value whose arguments and predicate fields are required, while distinct and
 * filter may be omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * An omitted distinct or filter stays Absent, which is distinct from passing a present null.
 */
data class Generation_feedback_aggregate_bool_exp_bool_and(
  val arguments: Generation_feedback_select_column_generation_feedback_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generation_feedback_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp,
)
