package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_moderation_insert_input`, as Generated_image_moderation_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_moderation_insert_input(
  val createdAt: Optional<String?> = Optional.Absent,
  val generatedImageId: Optional<String?> = Optional.Absent,
  val generated_image: Optional<Generated_images_obj_rel_insert_input?> = Optional.Absent,
  val id: Optional<Double?> = Optional.Absent,
  val moderationClassification: Optional<List<String>?> = Optional.Absent,
  val moderationObject: Optional<Any?> = Optional.Absent,
)
