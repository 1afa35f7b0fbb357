/*
 * Wraps one optional count condition, which defaults to Absent when left out.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Model_assets_aggregate_bool_exp(
  val count: Optional<Model_assets_aggregate_bool_exp_count?> = Absent,
)
