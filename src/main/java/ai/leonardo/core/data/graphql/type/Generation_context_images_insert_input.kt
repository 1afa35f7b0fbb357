package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "generation_context_images"
 */
data class Generation_context_images_insert_input(
  val attributes: e0_2<Any?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val endGeneratedImageId: e0_2<String?> = c0_2,
  val endImageId: e0_2<String?> = c0_2,
  val end_generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
  val end_image: e0_2<Init_images_obj_rel_insert_input?> = c0_2,
  val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
  val generation: e0_2<Generations_obj_rel_insert_input?> = c0_2,
  val generationContextImageType: e0_2<Any?> = c0_2,
  val generationId: e0_2<String?> = c0_2,
  val id: e0_2<Double?> = c0_2,
  val initGeneratedImageId: e0_2<String?> = c0_2,
  val initImageId: e0_2<String?> = c0_2,
  val initImageType: e0_2<Any?> = c0_2,
  val init_image: e0_2<Init_images_obj_rel_insert_input?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
)
