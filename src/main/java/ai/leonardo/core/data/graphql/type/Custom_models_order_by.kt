package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All fifty fields default to the same shared value c0_2, so callers pass only the fields they
 * need by name. The star projection lets each field hold an e0_2 of any type argument, so the
 * types do not tie a field to a value type. Equality, hashCode and copy cover every field.
 */
data class Custom_models_order_by(
  val api: e0_2<Order_by?> = c0_2,
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val apiKeyId: e0_2<Order_by?> = c0_2,
  val apiVersions: e0_2<Order_by?> = c0_2,
  val api_key: e0_2<Api_keys_order_by?> = c0_2,
  val batchSize: e0_2<Order_by?> = c0_2,
  val classPrompt: e0_2<Order_by?> = c0_2,
  val coreModel: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val dataset: e0_2<Datasets_order_by?> = c0_2,
  val description: e0_2<Order_by?> = c0_2,
  val enhancedModeration: e0_2<Order_by?> = c0_2,
  val favouriteCount: e0_2<Order_by?> = c0_2,
  val featured: e0_2<Order_by?> = c0_2,
  val featuredImageId: e0_2<Order_by?> = c0_2,
  val featuredPosition: e0_2<Order_by?> = c0_2,
  val flagged: e0_2<Order_by?> = c0_2,
  val generated_image: e0_2<Generated_images_order_by?> = c0_2,
  val generations_aggregate: e0_2<Generations_aggregate_order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val imageCount: e0_2<Order_by?> = c0_2,
  val initDatasetId: e0_2<Order_by?> = c0_2,
  val instancePrompt: e0_2<Order_by?> = c0_2,
  val learningRate: e0_2<Order_by?> = c0_2,
  val leonardoInstancePrompt: e0_2<Order_by?> = c0_2,
  val modelHeight: e0_2<Order_by?> = c0_2,
  val modelLRN: e0_2<Order_by?> = c0_2,
  val modelWidth: e0_2<Order_by?> = c0_2,
  val model_asset_texture_generations_aggregate: e0_2<Model_asset_texture_generations_aggregate_order_by?> = c0_2,
  val motion: e0_2<Order_by?> = c0_2,
  val motion_model_enum: e0_2<Order_by?> = c0_2,
  val name: e0_2<Order_by?> = c0_2,
  val nsfw: e0_2<Order_by?> = c0_2,
  val official: e0_2<Order_by?> = c0_2,
  val `public`: e0_2<Order_by?> = c0_2,
  val reports_aggregate: e0_2<Reports_aggregate_order_by?> = c0_2,
  val sdVersion: e0_2<Order_by?> = c0_2,
  val status: e0_2<Order_by?> = c0_2,
  val team: e0_2<Teams_order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2,
  val trainingEpoch: e0_2<Order_by?> = c0_2,
  val trainingSteps: e0_2<Order_by?> = c0_2,
  val trainingStrength: e0_2<Order_by?> = c0_2,
  val training_images_aggregate: e0_2<Training_images_aggregate_order_by?> = c0_2,
  val type: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val user: e0_2<Users_order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
  val user_favourite_custom_models_aggregate: e0_2<User_favourite_custom_models_aggregate_order_by?> = c0_2,
)
