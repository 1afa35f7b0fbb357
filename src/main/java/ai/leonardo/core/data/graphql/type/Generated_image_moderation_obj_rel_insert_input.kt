package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_moderation_obj_rel_insert_input`, as Generated_image_moderation_obj_rel_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_moderation_obj_rel_insert_input(
  val data: Generated_image_moderation_insert_input,
  val on_conflict: Optional<Generated_image_moderation_on_conflict?> = Optional.Absent,
)
