/*
 * Tests the boolean AND over one lora column against a comparison predicate, optionally over
 * distinct or filtered rows; arguments and predicate are required.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Loras_aggregate_bool_exp_bool_and(
  val arguments: Loras_select_column_loras_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Loras_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
