/*
 * Holds one GraphQL input object that pairs a column selection with a required float comparison
 * predicate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Leaving distinct or filter unset keeps them Absent, so they are omitted from the input.
 */
data class Upscale_details_aggregate_bool_exp_min(
  val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_min_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Upscale_details_bool_exp?> = Absent,
  val predicate: Float8_comparison_exp,
)
