/*
 * Describes a var_samp aggregate condition: it needs a column selection and a float8 predicate,
 * and it may also take distinct and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Leaving distinct or filter as Absent leaves that field out of the input, which is not the same
 * as sending an explicit null.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_var_samp(
  val arguments: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generated_image_variation_unzoom_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
