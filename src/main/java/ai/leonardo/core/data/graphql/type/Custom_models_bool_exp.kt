package ai.leonardo.core.data.graphql.type

import rn.Absent
import rn.Optional

/**
 * Filter expression for custom models. Every field defaults to Absent, so Custom_models_bool_exp()
 * sets no field and a caller sets only the ones it needs. _and and _or take lists of this same
 * type, and _not takes one, so expressions nest to any depth. Their nullable type arguments allow
 * a null payload as well as Absent. The other fields are Optional<*>, so the compiler does not
 * check what they hold.
 */
data class Custom_models_bool_exp(
  val _and: Optional<List<Custom_models_bool_exp>?> = Absent,
  val _not: Optional<Custom_models_bool_exp?> = Absent,
  val _or: Optional<List<Custom_models_bool_exp>?> = Absent,
  val api: Optional<*> = Absent,
  val apiDollarCost: Optional<*> = Absent,
  val apiKeyId: Optional<*> = Absent,
  val apiVersions: Optional<*> = Absent,
  val api_key: Optional<*> = Absent,
  val batchSize: Optional<*> = Absent,
  val classPrompt: Optional<*> = Absent,
  val coreModel: Optional<*> = Absent,
  val createdAt: Optional<*> = Absent,
  val dataset: Optional<*> = Absent,
  val description: Optional<*> = Absent,
  val enhancedModeration: Optional<*> = Absent,
  val favouriteCount: Optional<*> = Absent,
  val featured: Optional<*> = Absent,
  val featuredImageId: Optional<*> = Absent,
  val featuredPosition: Optional<*> = Absent,
  val flagged: Optional<*> = Absent,
  val generated_image: Optional<*> = Absent,
  val generations: Optional<*> = Absent,
  val generations_aggregate: Optional<*> = Absent,
  val id: Optional<*> = Absent,
  val imageCount: Optional<*> = Absent,
  val initDatasetId: Optional<*> = Absent,
  val instancePrompt: Optional<*> = Absent,
  val learningRate: Optional<*> = Absent,
  val leonardoInstancePrompt: Optional<*> = Absent,
  val modelHeight: Optional<*> = Absent,
  val modelLRN: Optional<*> = Absent,
  val modelWidth: Optional<*> = Absent,
  val model_asset_texture_generations: Optional<*> =
      Absent,
  val model_asset_texture_generations_aggregate: Optional<*> =
      Absent,
  val motion: Optional<*> = Absent,
  val motion_model_enum: Optional<*> = Absent,
  val name: Optional<*> = Absent,
  val nsfw: Optional<*> = Absent,
  val official: Optional<*> = Absent,
  val `public`: Optional<*> = Absent,
  val reports: Optional<*> = Absent,
  val reports_aggregate: Optional<*> = Absent,
  val sdVersion: Optional<*> = Absent,
  val status: Optional<*> = Absent,
  val team: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val tokenCost: Optional<*> = Absent,
  val trainingEpoch: Optional<*> = Absent,
  val trainingSteps: Optional<*> = Absent,
  val trainingStrength: Optional<*> = Absent,
  val training_images: Optional<*> = Absent,
  val training_images_aggregate: Optional<*> = Absent,
  val type: Optional<*> = Absent,
  val updatedAt: Optional<*> = Absent,
  val user: Optional<*> = Absent,
  val userId: Optional<*> = Absent,
  val user_favourite_custom_models: Optional<*> = Absent,
  val user_favourite_custom_models_aggregate: Optional<*>
      = Absent,
)
