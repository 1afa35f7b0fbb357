package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * arguments and predicate have no default, so every caller must pass both.
 */
data class Init_images_aggregate_bool_exp_bool_or(
  val arguments: Init_images_select_column_init_images_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Init_images_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
