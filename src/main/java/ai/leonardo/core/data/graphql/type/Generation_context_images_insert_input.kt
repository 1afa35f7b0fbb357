package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "generation_context_images"
 */
data class Generation_context_images_insert_input(
  val attributes: e0_2<Any?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val endGeneratedImageId: e0_2<Any?> = c0_2.b,
  val endImageId: e0_2<Any?> = c0_2.b,
  val end_generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2.b,
  val end_image: e0_2<User_images_obj_rel_insert_input?> = c0_2.b,
  val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2.b,
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2.b,
  val generationContextImageType: e0_2<String?> = c0_2.b,
  val generationId: e0_2<Any?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val initGeneratedImageId: e0_2<Any?> = c0_2.b,
  val initImageId: e0_2<Any?> = c0_2.b,
  val initImageType: e0_2<Any?> = c0_2.b,
  val init_image: e0_2<User_images_obj_rel_insert_input?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
)
