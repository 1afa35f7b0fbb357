/*
 * Wraps one optional count condition for filtering on an aggregate of texture images.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Model_asset_texture_images_aggregate_bool_exp(
  val count: Optional<Model_asset_texture_images_aggregate_bool_exp_count?> = Absent,
)
