package ai.leonardo.core.data.graphql.type

import runtime.Absent
import runtime.Optional

/**
 * order by avg() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_avg_order_by(
  val teamId: Optional<order_by?> = Absent,
)
