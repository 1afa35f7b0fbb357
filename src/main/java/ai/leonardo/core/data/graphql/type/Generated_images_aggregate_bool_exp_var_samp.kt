package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Only arguments and predicate must be given; distinct and filter default to Absent.
 */
data class Generated_images_aggregate_bool_exp_var_samp(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_var_samp_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional = Absent,
  val predicate: Float8_comparison_exp,
)
