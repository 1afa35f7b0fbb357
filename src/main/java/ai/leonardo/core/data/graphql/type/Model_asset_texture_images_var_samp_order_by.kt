package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by var_samp() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_var_samp_order_by(
  val teamId: Optional<Order_by?> = Absent,
)
