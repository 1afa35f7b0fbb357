package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by max() on columns of table "generated_image_variation_motion"
 */
data class Generated_image_variation_motion_max_order_by(
  val akUUID: e0_2<*> = c0_2.b,
  val apiDollarCost: e0_2<*> = c0_2.b,
  val apiKey: e0_2<*> = c0_2.b,
  val apiKeyId: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val generatedImageId: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val mediaHeight: e0_2<*> = c0_2.b,
  val mediaWidth: e0_2<*> = c0_2.b,
  val motionTransformType: e0_2<*> = c0_2.b,
  val resolution: e0_2<*> = c0_2.b,
  val status: e0_2<*> = c0_2.b,
  val tokenCost: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val url: e0_2<*> = c0_2.b,
)
