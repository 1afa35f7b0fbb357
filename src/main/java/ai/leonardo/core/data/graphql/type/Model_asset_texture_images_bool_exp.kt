package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Timestamp_comparison_exp as timestamptz_comparison_exp
import ai.leonardo.core.data.graphql.type.Uuid_comparison_exp as uuid_comparison_exp

/**
 * Boolean expression to filter rows from the table "model_asset_texture_images".
 */
data class Model_asset_texture_images_bool_exp(
  val _and: Optional<List<Model_asset_texture_images_bool_exp>?> = Absent,
  val _not: Optional<Model_asset_texture_images_bool_exp?> = Absent,
  val _or: Optional<List<Model_asset_texture_images_bool_exp>?> = Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
  val id: Optional<uuid_comparison_exp?> = Absent,
  val modelAssetGenerationId: Optional<uuid_comparison_exp?> = Absent,
  val model_asset_texture_generation: Optional<Model_asset_texture_generations_bool_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val type: Optional<MODEL_ASSET_TEXTURE_TYPES_comparison_exp?> = Absent,
  val updatedAt: Optional<timestamptz_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<uuid_comparison_exp?> = Absent,
)
