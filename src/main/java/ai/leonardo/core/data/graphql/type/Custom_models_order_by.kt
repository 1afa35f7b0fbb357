package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All fifty fields default to the same shared value c0_2.b, so callers pass only the fields they
 * need by name. The star projection lets each field hold an e0_2 of any type argument, so the
 * types do not tie a field to a value type. Equality, hashCode and copy cover every field.
 */
data class Custom_models_order_by(
  val api: e0_2<*> = c0_2.b,
  val apiDollarCost: e0_2<*> = c0_2.b,
  val apiKeyId: e0_2<*> = c0_2.b,
  val apiVersions: e0_2<*> = c0_2.b,
  val api_key: e0_2<*> = c0_2.b,
  val batchSize: e0_2<*> = c0_2.b,
  val classPrompt: e0_2<*> = c0_2.b,
  val coreModel: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val dataset: e0_2<*> = c0_2.b,
  val description: e0_2<*> = c0_2.b,
  val enhancedModeration: e0_2<*> = c0_2.b,
  val favouriteCount: e0_2<*> = c0_2.b,
  val featured: e0_2<*> = c0_2.b,
  val featuredImageId: e0_2<*> = c0_2.b,
  val featuredPosition: e0_2<*> = c0_2.b,
  val flagged: e0_2<*> = c0_2.b,
  val generated_image: e0_2<*> = c0_2.b,
  val generations_aggregate: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val imageCount: e0_2<*> = c0_2.b,
  val initDatasetId: e0_2<*> = c0_2.b,
  val instancePrompt: e0_2<*> = c0_2.b,
  val learningRate: e0_2<*> = c0_2.b,
  val leonardoInstancePrompt: e0_2<*> = c0_2.b,
  val modelHeight: e0_2<*> = c0_2.b,
  val modelLRN: e0_2<*> = c0_2.b,
  val modelWidth: e0_2<*> = c0_2.b,
  val model_asset_texture_generations_aggregate: e0_2<*> = c0_2.b,
  val motion: e0_2<*> = c0_2.b,
  val motion_model_enum: e0_2<*> = c0_2.b,
  val name: e0_2<*> = c0_2.b,
  val nsfw: e0_2<*> = c0_2.b,
  val official: e0_2<*> = c0_2.b,
  val `public`: e0_2<*> = c0_2.b,
  val reports_aggregate: e0_2<*> = c0_2.b,
  val sdVersion: e0_2<*> = c0_2.b,
  val status: e0_2<*> = c0_2.b,
  val team: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val tokenCost: e0_2<*> = c0_2.b,
  val trainingEpoch: e0_2<*> = c0_2.b,
  val trainingSteps: e0_2<*> = c0_2.b,
  val trainingStrength: e0_2<*> = c0_2.b,
  val training_images_aggregate: e0_2<*> = c0_2.b,
  val type: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val user: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
  val user_favourite_custom_models_aggregate: e0_2<*> = c0_2.b,
)
