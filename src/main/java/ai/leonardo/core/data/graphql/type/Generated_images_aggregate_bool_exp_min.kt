package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Arguments and predicate must be passed; distinct and filter default to Absent.
 */
data class Generated_images_aggregate_bool_exp_min(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_min_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
