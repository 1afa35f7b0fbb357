package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `training_images_bool_exp`, as Training_images_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Training_images_bool_exp(
  val _not: Optional<Training_images_bool_exp?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val customModelId: Optional<Any?> = Optional.Absent,
  val custom_model: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val url: Optional<Any?> = Optional.Absent,
  val userLoraId: Optional<Any?> = Optional.Absent,
  val user_lora: Optional<User_loras_bool_exp?> = Optional.Absent,
)
