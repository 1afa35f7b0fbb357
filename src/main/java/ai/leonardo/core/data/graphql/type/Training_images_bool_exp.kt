package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * The GraphQL input object `training_images_bool_exp`, as Training_images_bool_exp_InputAdapter writes it.
 * A field that is Absent is left out of the request.
 */
data class Training_images_bool_exp(
  val _and: Optional<List<Training_images_bool_exp>?> = Optional.Absent,
  val _not: Optional<Training_images_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Training_images_bool_exp>?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val customModelId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val custom_model: Optional<Custom_models_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val url: Optional<String_comparison_exp?> = Optional.Absent,
  val userLoraId: Optional<Int_comparison_exp?> = Optional.Absent,
  val user_lora: Optional<User_loras_bool_exp?> = Optional.Absent,
)
