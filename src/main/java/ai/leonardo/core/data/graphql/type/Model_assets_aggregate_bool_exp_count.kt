/*
 * Only predicate must be supplied; arguments, distinct and filter default to c0_2 when omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Model_assets_aggregate_bool_exp_count(
  val arguments: e0_2<List<Model_assets_select_column>?> = c0_2,
  val distinct: e0_2<Boolean?> = c0_2,
  val filter: e0_2<Model_assets_bool_exp?> = c0_2,
  val predicate: Int_comparison_exp,
)
