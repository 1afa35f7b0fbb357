package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so callers pass only the fields they set; data-class equality
 * compares all thirteen.
 */
data class Canvas_temp_images_insert_input(
  val canvas_init_image: e0_2<Any?> = c0_2.b,
  val canvas_init_image_mask: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<String?> = c0_2.b,
  val id: e0_2<String?> = c0_2.b,
  val initImageId: e0_2<String?> = c0_2.b,
  val maskImageId: e0_2<String?> = c0_2.b,
  val prompt: e0_2<String?> = c0_2.b,
  val seed: e0_2<String?> = c0_2.b,
  val status: e0_2<String?> = c0_2.b,
  val updatedAt: e0_2<String?> = c0_2.b,
  val urls: e0_2<Any?> = c0_2.b,
  val user: e0_2<Any?> = c0_2.b,
  val userId: e0_2<String?> = c0_2.b,
)
