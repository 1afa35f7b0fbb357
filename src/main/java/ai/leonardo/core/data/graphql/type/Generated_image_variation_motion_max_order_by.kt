package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by max() on columns of table "generated_image_variation_motion"
 */
data class Generated_image_variation_motion_max_order_by(
  val akUUID: e0_2<Order_by?> = c0_2,
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val apiKey: e0_2<Order_by?> = c0_2,
  val apiKeyId: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val generatedImageId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val mediaHeight: e0_2<Order_by?> = c0_2,
  val mediaWidth: e0_2<Order_by?> = c0_2,
  val motionTransformType: e0_2<Order_by?> = c0_2,
  val resolution: e0_2<Order_by?> = c0_2,
  val status: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
)
