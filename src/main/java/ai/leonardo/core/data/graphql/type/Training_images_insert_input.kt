package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `training_images_insert_input`, as Training_images_insert_input_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Training_images_insert_input(
  val createdAt: Optional<String> = Optional.Absent,
  val customModelId: Optional<String> = Optional.Absent,
  val custom_model: Optional<Custom_models_obj_rel_insert_input?> = Optional.Absent,
  val id: Optional<String> = Optional.Absent,
  val updatedAt: Optional<String> = Optional.Absent,
  val url: Optional<String> = Optional.Absent,
  val userLoraId: Optional<Int> = Optional.Absent,
  val user_lora: Optional<User_loras_obj_rel_insert_input?> = Optional.Absent,
)
