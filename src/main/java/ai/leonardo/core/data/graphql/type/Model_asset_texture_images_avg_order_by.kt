package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by avg() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_avg_order_by(
  val teamId: Optional<order_by?> = Absent,
)
