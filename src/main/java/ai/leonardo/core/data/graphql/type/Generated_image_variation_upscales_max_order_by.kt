package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by max() on columns of table "generated_image_variation_upscales"
 */
data class Generated_image_variation_upscales_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val generatedImageId: e0_2<Order_by?> = c0_2,
  val guidanceScale: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val inferenceSteps: e0_2<Order_by?> = c0_2,
  val initStrength: e0_2<Order_by?> = c0_2,
  val nobgId: e0_2<Order_by?> = c0_2,
  val status: e0_2<Order_by?> = c0_2,
  val unzoomId: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
)
