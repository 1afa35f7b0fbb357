/*
 * Input for an aggregate filter on Generations whose predicate is compared as an Int; only
 * predicate is required, and fields left Absent are omitted from the request.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generations_aggregate_bool_exp_count(
  val arguments: Optional<List<Generations_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Generations_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
