/*
 * GraphQL input value pairing a column choice with a required boolean comparison for an AND
 * aggregate.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Upscale_details_aggregate_bool_exp_bool_and(
  val arguments: Upscale_details_select_column_upscale_details_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Upscale_details_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp
)
