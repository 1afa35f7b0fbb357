package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Unlike the insert input, this has no team, user or model_asset_texture_generation field.
 */
data class Model_asset_texture_images_max_order_by(
  val createdAt: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val modelAssetGenerationId: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val type: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
