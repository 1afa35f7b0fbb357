package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * order by max() on columns of table "generated_image_variation_generic"
 */
data class Generated_image_variation_generic_max_order_by(
  val apiDollarCost: e0_2<*> = c0_2.b,
  val apiKeyId: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val generatedImageId: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val image_height: e0_2<*> = c0_2.b,
  val image_width: e0_2<*> = c0_2.b,
  val status: e0_2<*> = c0_2.b,
  val tokenCost: e0_2<*> = c0_2.b,
  val transformType: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val url: e0_2<*> = c0_2.b
)
