package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * Filter input for model asset texture generations; every field defaults to absent.
 */
data class Model_asset_texture_generations_bool_exp(
  val _and: Optional<List<Model_asset_texture_generations_bool_exp>?> = Optional.Absent,
  val _not: Optional<Model_asset_texture_generations_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Model_asset_texture_generations_bool_exp>?> = Optional.Absent,
  val api: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val apiDollarCost: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val api_key: Optional<Api_keys_bool_exp?> = Optional.Absent,
  val coreModel: Optional<Core_models_comparison_exp?> = Optional.Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val custom_model: Optional<Custom_models_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val modelAssetId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val modelId: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val model_asset: Optional<Model_assets_bool_exp?> = Optional.Absent,
  val model_asset_texture_images: Optional<Model_asset_texture_images_bool_exp?> = Optional.Absent,
  val model_asset_texture_images_aggregate: Optional<Model_asset_texture_images_aggregate_bool_exp?> = Optional.Absent,
  val negativePrompt: Optional<String_comparison_exp?> = Optional.Absent,
  val prompt: Optional<String_comparison_exp?> = Optional.Absent,
  val sdVersion: Optional<Sd_versions_comparison_exp?> = Optional.Absent,
  val seed: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val status: Optional<Job_status_comparison_exp?> = Optional.Absent,
  val team: Optional<Teams_bool_exp?> = Optional.Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Optional.Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Optional.Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val userId: Optional<Uuid_comparison_exp?> = Optional.Absent,
)
