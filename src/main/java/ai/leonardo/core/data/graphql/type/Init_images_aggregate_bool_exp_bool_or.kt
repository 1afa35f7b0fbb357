package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * arguments and predicate have no default, so every caller must pass both.
 */
data class Init_images_aggregate_bool_exp_bool_or(
  val arguments: Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2.b,
  val filter: e0_2<Init_images_bool_exp?> = c0_2.b,
  val predicate: Boolean_comparison_exp,
)
