/*
 * Holds the column and relation values for inserting one dataset. Each field left Absent is
 * omitted from the request, and nested *_rel_insert_input values carry linked rows to insert along
 * with it.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Timestamps and ids are plain String and teamId is Double, so nothing here checks their format
 * beyond the Kotlin type.
 */
data class Datasets_insert_input(
  val createdAt: Optional<String?> = Optional.Absent,
  val custom_models: Optional<Custom_models_arr_rel_insert_input?> = Optional.Absent,
  val dataset_images: Optional<Dataset_images_arr_rel_insert_input?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Optional.Absent,
  val teamId: Optional<Double?> = Optional.Absent,
  val updatedAt: Optional<String?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)
