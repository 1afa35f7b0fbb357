/*
 * Describes a bool_and aggregate test on api_keys: the chosen column, a Boolean predicate, and
 * optional distinct and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Api_keys_aggregate_bool_exp_bool_and(
  val arguments: Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Api_keys_bool_exp?> = Absent,
  val predicate: Boolean_comparison_exp,
)
