package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_variation_generic_aggregate_bool_exp_bool_or`, as Generated_image_variation_generic_aggregate_bool_exp_bool_or_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_variation_generic_aggregate_bool_exp_bool_or(
  val arguments: Generated_image_variation_generic_select_column_generated_image_variation_generic_aggregate_bool_exp_bool_or_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Generated_image_variation_generic_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp,
)
