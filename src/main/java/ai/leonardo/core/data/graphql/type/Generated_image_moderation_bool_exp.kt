package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `generated_image_moderation_bool_exp`, as Generated_image_moderation_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Generated_image_moderation_bool_exp(
  val _and: Optional<List<Generated_image_moderation_bool_exp>?> = Optional.Absent,
  val _not: Optional<Generated_image_moderation_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Generated_image_moderation_bool_exp>?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val generatedImageId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Optional.Absent,
  val id: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val moderationClassification: Optional<MODERATION_CLASS_TYPE_array_comparison_exp?> = Optional.Absent,
  val moderationObject: Optional<Json_comparison_exp?> = Optional.Absent,
)
