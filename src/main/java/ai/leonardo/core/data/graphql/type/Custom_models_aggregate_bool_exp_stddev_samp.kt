/*
 * Holds an aggregate filter input value that pairs a required column argument with a required
 * Float8_comparison_exp predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * distinct and filter default to Absent, which is distinct from Optional.Present(null) because
 * both fields take nullable values.
 */
data class Custom_models_aggregate_bool_exp_stddev_samp(
  val arguments: Custom_models_select_column_custom_models_aggregate_bool_exp_stddev_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Custom_models_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
