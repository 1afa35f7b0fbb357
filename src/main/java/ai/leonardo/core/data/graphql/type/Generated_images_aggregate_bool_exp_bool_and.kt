package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Same shape as the avg type, but predicate takes a Boolean_comparison_exp.
 */
data class Generated_images_aggregate_bool_exp_bool_and(
  val arguments: Generated_images_select_column_generated_images_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generated_images_bool_exp> = Absent,
  val predicate: Boolean_comparison_exp,
)
