/*
 * Takes a single column selection as arguments, not an X/Y pair; distinct and filter default to
 * Absent, so Apollo omits them unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Custom_models_aggregate_bool_exp_max(
  val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_max_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Custom_models_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp
)
