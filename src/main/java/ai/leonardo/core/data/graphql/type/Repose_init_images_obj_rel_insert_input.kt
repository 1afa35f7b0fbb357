package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `repose_init_images_obj_rel_insert_input`, as Repose_init_images_obj_rel_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Repose_init_images_obj_rel_insert_input(
  val data: Repose_init_images_insert_input,
  val on_conflict: Optional<Repose_init_images_on_conflict?> = Optional.Absent,
)
