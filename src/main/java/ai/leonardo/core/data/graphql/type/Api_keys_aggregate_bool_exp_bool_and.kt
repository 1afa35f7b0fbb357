/*
 * Describes a bool_and aggregate test on api_keys: the chosen column, a Boolean predicate, and
 * optional distinct and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Api_keys_aggregate_bool_exp_bool_and(
  val arguments: Api_keys_select_column_api_keys_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Api_keys_bool_exp?> = c0_2,
  val predicate: Boolean_comparison_exp,
)
