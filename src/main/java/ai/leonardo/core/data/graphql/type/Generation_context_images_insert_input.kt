package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "generation_context_images"
 */
data class Generation_context_images_insert_input(
  val attributes: Optional<Any?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val endGeneratedImageId: Optional<String?> = Absent,
  val endImageId: Optional<String?> = Absent,
  val end_generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val end_image: Optional<Init_images_obj_rel_insert_input?> = Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val generation: Optional<Generations_obj_rel_insert_input?> = Absent,
  val generationContextImageType: Optional<Any?> = Absent,
  val generationId: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val initGeneratedImageId: Optional<String?> = Absent,
  val initImageId: Optional<String?> = Absent,
  val initImageType: Optional<Any?> = Absent,
  val init_image: Optional<Init_images_obj_rel_insert_input?> = Absent,
  val updatedAt: Optional<String?> = Absent,
)
