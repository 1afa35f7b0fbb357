/*
 * Describes a count aggregate test on api_keys: an optional column list, an Int predicate, and
 * optional distinct and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Api_keys_aggregate_bool_exp_count(
  val arguments: e0_2<List<Api_keys_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Api_keys_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
