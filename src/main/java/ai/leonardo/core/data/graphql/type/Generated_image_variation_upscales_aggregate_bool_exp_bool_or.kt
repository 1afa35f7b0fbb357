/*
 * Holds the input for a bool_or aggregate condition on upscale rows: the column to aggregate, an
 * optional distinct flag and row filter, and a Boolean comparison applied to the result.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Only arguments and predicate are required; distinct and filter default to Optional.Absent, which
 * Apollo omits from the serialized input rather than sending null.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_bool_or(
  public val arguments: Generated_image_variation_upscales_select_column_generated_image_variation_upscales_aggregate_bool_exp_bool_or_arguments_columns,
  public val distinct: e0_2<Boolean?> = c0_2,
  public val filter: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
  public val predicate: Boolean_comparison_exp,
)
