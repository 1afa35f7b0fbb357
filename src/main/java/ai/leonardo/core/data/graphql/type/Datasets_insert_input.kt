package ai.leonardo.core.data.graphql.type

import rn.Optional

/**
 * All fields default to Optional.Absent. Each wrapped type is nullable, so a field left absent
 * differs from one set to a present null.
 */
data class Datasets_insert_input(
  val createdAt: Optional<timestamptz?> = Optional.Absent,
  val custom_models: Optional<custom_models_arr_rel_insert_input?> = Optional.Absent,
  val dataset_images: Optional<dataset_images_arr_rel_insert_input?> = Optional.Absent,
  val description: Optional<String?> = Optional.Absent,
  val id: Optional<uuid?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Optional.Absent,
  val teamId: Optional<uuid?> = Optional.Absent,
  val updatedAt: Optional<timestamptz?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val userId: Optional<uuid?> = Optional.Absent,
)
