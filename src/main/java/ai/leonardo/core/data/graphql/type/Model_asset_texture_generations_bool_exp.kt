package ai.leonardo.core.data.graphql.type

import rn.Optional

/**
 * Filter input for model asset texture generations; every field defaults to absent.
 */
data class Model_asset_texture_generations_bool_exp(
  val _and: Optional<Any?> = Optional.Absent,
  val _not: Optional<Any?> = Optional.Absent,
  val _or: Optional<Any?> = Optional.Absent,
  val api: Optional<Any?> = Optional.Absent,
  val apiDollarCost: Optional<Any?> = Optional.Absent,
  val apiKeyId: Optional<Any?> = Optional.Absent,
  val api_key: Optional<Any?> = Optional.Absent,
  val coreModel: Optional<Any?> = Optional.Absent,
  val createdAt: Optional<Any?> = Optional.Absent,
  val custom_model: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val modelAssetId: Optional<Any?> = Optional.Absent,
  val modelId: Optional<Any?> = Optional.Absent,
  val model_asset: Optional<Any?> = Optional.Absent,
  val model_asset_texture_images: Optional<Any?> = Optional.Absent,
  val model_asset_texture_images_aggregate: Optional<Any?> = Optional.Absent,
  val negativePrompt: Optional<Any?> = Optional.Absent,
  val prompt: Optional<Any?> = Optional.Absent,
  val sdVersion: Optional<Any?> = Optional.Absent,
  val seed: Optional<Any?> = Optional.Absent,
  val status: Optional<Any?> = Optional.Absent,
  val team: Optional<Any?> = Optional.Absent,
  val teamId: Optional<Any?> = Optional.Absent,
  val tokenCost: Optional<Any?> = Optional.Absent,
  val updatedAt: Optional<Any?> = Optional.Absent,
  val user: Optional<Any?> = Optional.Absent,
  val userId: Optional<Any?> = Optional.Absent,
)
