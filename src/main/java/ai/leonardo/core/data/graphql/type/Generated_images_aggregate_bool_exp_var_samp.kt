package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate must be given; distinct and filter default to c0_2.
 */
data class Generated_images_aggregate_bool_exp_var_samp(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generated_images_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
