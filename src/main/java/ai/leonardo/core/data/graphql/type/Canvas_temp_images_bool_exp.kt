package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All sixteen fields default to c0_2.b, so callers pass only the fields they filter on, by name.
 */
data class Canvas_temp_images_bool_exp(
  val _and: e0_2<*> = c0_2.b,
  val _not: e0_2<*> = c0_2.b,
  val _or: e0_2<*> = c0_2.b,
  val canvas_init_image: e0_2<*> = c0_2.b,
  val canvas_init_image_mask: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val initImageId: e0_2<*> = c0_2.b,
  val maskImageId: e0_2<*> = c0_2.b,
  val prompt: e0_2<*> = c0_2.b,
  val seed: e0_2<*> = c0_2.b,
  val status: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val urls: e0_2<*> = c0_2.b,
  val user: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
)
