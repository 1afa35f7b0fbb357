/*
 * Only predicate must be supplied; arguments, distinct and filter default to Absent when omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Model_assets_aggregate_bool_exp_count(
  val arguments: Optional<List<Model_assets_select_column>?> = Absent,
  val distinct: Optional<Boolean?> = Absent,
  val filter: Optional<Model_assets_bool_exp?> = Absent,
  val predicate: Int_comparison_exp,
)
