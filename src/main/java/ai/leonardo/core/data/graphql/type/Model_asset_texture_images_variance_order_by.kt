package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by variance() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_variance_order_by(
  val teamId: Optional<Order_by?> = Absent,
)
