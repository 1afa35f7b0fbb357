package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * input type for inserting data into table "dataset_images"
 */
data class Dataset_images_insert_input(
  val caption: e0_2<String?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  /**
   * An object relationship
   */
  val dataset: e0_2<Datasets_obj_rel_insert_input?> = c0_2,
  val datasetId: e0_2<String?> = c0_2,
  /**
   * An object relationship
   */
  val generated_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
  val id: e0_2<String?> = c0_2,
  /**
   * An object relationship
   */
  val moderation_result: e0_2<String?> = c0_2,
  val originalGenerationId: e0_2<String?> = c0_2,
  val teamId: e0_2<Any?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val url: e0_2<String?> = c0_2,
)
