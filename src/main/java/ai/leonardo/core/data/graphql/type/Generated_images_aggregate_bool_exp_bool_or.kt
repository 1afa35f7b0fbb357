package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Matches bool_and field for field; only the arguments column type differs.
 */
data class Generated_images_aggregate_bool_exp_bool_or(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp> = Absent,
  val predicate: Boolean_comparison_exp,
)
