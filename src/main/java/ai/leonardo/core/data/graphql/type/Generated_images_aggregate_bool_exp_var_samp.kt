package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Only arguments and predicate must be given; distinct and filter default to c0_2.b.
 */
data class Generated_images_aggregate_bool_exp_var_samp(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: e0_2 = c0_2.b,
  val filter: e0_2 = c0_2.b,
  val predicate: Float8_comparison_exp,
)
