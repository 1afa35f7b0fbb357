package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `repose_init_images_insert_input`, as Repose_init_images_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Repose_init_images_insert_input(
  val akUUID: Optional<String?> = Optional.Absent,
  val createdAt: Optional<String?> = Optional.Absent,
  val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Double?> = Optional.Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Optional.Absent,
  val teamId: Optional<Double?> = Optional.Absent,
  val updatedAt: Optional<String?> = Optional.Absent,
  val url: Optional<String?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val userId: Optional<String?> = Optional.Absent,
)
