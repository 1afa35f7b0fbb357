package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * input type for inserting data into table "dataset_images"
 */
data class Dataset_images_insert_input(
  val caption: e0_2<String?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  /**
   * An object relationship
   */
  val dataset: e0_2<datasets_obj_rel_insert_input?> = c0_2.b,
  val datasetId: e0_2<Any?> = c0_2.b,
  /**
   * An object relationship
   */
  val generated_image: e0_2<generated_images_obj_rel_insert_input?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  /**
   * An object relationship
   */
  val moderation_result: e0_2<moderation_result_obj_rel_insert_input?> = c0_2.b,
  val originalGenerationId: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val url: e0_2<String?> = c0_2.b,
)
