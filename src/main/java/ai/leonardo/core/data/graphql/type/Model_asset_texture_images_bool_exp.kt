package ai.leonardo.core.data.graphql.type

import runtime.Absent
import runtime.Optional

/**
 * Boolean expression to filter rows from the table "model_asset_texture_images".
 */
data class Model_asset_texture_images_bool_exp(
  val _and: Optional<List<Model_asset_texture_images_bool_exp?>?> = Absent,
  val _not: Optional<Model_asset_texture_images_bool_exp?> = Absent,
  val _or: Optional<List<Model_asset_texture_images_bool_exp?>?> = Absent,
  val createdAt: Optional<timestamptz_comparison_exp?> = Absent,
  val id: Optional<uuid_comparison_exp?> = Absent,
  val modelAssetGenerationId: Optional<uuid_comparison_exp?> = Absent,
  val model_asset_texture_generation: Optional<model_asset_texture_generations_bool_exp?> = Absent,
  val team: Optional<teams_bool_exp?> = Absent,
  val teamId: Optional<int4_comparison_exp?> = Absent,
  val type: Optional<String_comparison_exp?> = Absent,
  val updatedAt: Optional<timestamptz_comparison_exp?> = Absent,
  val url: Optional<String_comparison_exp?> = Absent,
  val user: Optional<users_bool_exp?> = Absent,
  val userId: Optional<uuid_comparison_exp?> = Absent,
)
