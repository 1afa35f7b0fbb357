package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike covar_samp, arguments is a single column, not an X/Y pair; predicate stays required.
 */
data class Generated_image_variation_unzoom_aggregate_bool_exp_max(
  val arguments: Generated_image_variation_unzoom_select_column_generated_image_variation_unzoom_aggregate_bool_exp_max_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_image_variation_unzoom_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
