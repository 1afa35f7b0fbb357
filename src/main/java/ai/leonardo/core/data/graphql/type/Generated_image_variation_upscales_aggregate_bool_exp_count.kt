/*
 * Holds the input for a count aggregate condition, testing the row count with an Int comparison.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Unlike the other aggregate conditions, arguments here is an optional list of columns, so
 * predicate is the only field that must be supplied.
 */
data class Generated_image_variation_upscales_aggregate_bool_exp_count(
  public val arguments: e0_2<List<Generated_image_variation_upscales_select_column>?> = c0_2,
  public val distinct: e0_2<Boolean?> = c0_2,
  public val filter: e0_2<Generated_image_variation_upscales_bool_exp?> = c0_2,
  public val predicate: Int_comparison_exp,
)
