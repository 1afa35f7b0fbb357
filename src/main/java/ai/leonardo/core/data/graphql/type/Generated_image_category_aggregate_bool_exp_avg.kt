package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Boolean expression on the avg aggregate over the given columns.
 */
data class Generated_image_category_aggregate_bool_exp_avg(
  val arguments: Generated_image_category_select_column_generated_image_category_aggregate_bool_exp_avg_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Generated_image_category_bool_exp?> = c0_2,
  val predicate: Float8_comparison_exp,
)
