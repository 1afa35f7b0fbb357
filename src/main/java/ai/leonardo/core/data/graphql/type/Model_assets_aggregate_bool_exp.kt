/*
 * Wraps one optional count condition, which defaults to c0_2 when left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Model_assets_aggregate_bool_exp(
  val count: e0_2<Model_assets_aggregate_bool_exp_count?> = c0_2,
)
