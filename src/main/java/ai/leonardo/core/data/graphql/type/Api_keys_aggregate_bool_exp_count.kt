/*
 * Describes a count aggregate test on api_keys: an optional column list, an Int predicate, and
 * optional distinct and filter.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Api_keys_aggregate_bool_exp_count(
  val arguments: Optional<List<Api_keys_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Api_keys_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
