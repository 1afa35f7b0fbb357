package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by var_pop() on columns of table "model_asset_texture_images"
 */
data class Model_asset_texture_images_var_pop_order_by(
  val teamId: e0_2<Order_by?> = c0_2,
)
