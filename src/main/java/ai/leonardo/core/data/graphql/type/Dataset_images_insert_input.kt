package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * input type for inserting data into table "dataset_images"
 */
data class Dataset_images_insert_input(
  val caption: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  /**
   * An object relationship
   */
  val dataset: Optional<Datasets_obj_rel_insert_input?> = Absent,
  val datasetId: Optional<String?> = Absent,
  /**
   * An object relationship
   */
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val id: Optional<String?> = Absent,
  /**
   * An object relationship
   */
  val moderation_result: Optional<String?> = Absent,
  val originalGenerationId: Optional<String?> = Absent,
  val teamId: Optional<Any?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val url: Optional<String?> = Absent,
)
