package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All fifty fields default to the same shared value Absent, so callers pass only the fields they
 * need by name. The star projection lets each field hold an Optional of any type argument, so the
 * types do not tie a field to a value type. Equality, hashCode and copy cover every field.
 */
data class Custom_models_order_by(
  val api: Optional<Order_by?> = Absent,
  val apiDollarCost: Optional<Order_by?> = Absent,
  val apiKeyId: Optional<Order_by?> = Absent,
  val apiVersions: Optional<Order_by?> = Absent,
  val api_key: Optional<Api_keys_order_by?> = Absent,
  val batchSize: Optional<Order_by?> = Absent,
  val classPrompt: Optional<Order_by?> = Absent,
  val coreModel: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val dataset: Optional<Datasets_order_by?> = Absent,
  val description: Optional<Order_by?> = Absent,
  val enhancedModeration: Optional<Order_by?> = Absent,
  val favouriteCount: Optional<Order_by?> = Absent,
  val featured: Optional<Order_by?> = Absent,
  val featuredImageId: Optional<Order_by?> = Absent,
  val featuredPosition: Optional<Order_by?> = Absent,
  val flagged: Optional<Order_by?> = Absent,
  val generated_image: Optional<Generated_images_order_by?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val imageCount: Optional<Order_by?> = Absent,
  val initDatasetId: Optional<Order_by?> = Absent,
  val instancePrompt: Optional<Order_by?> = Absent,
  val learningRate: Optional<Order_by?> = Absent,
  val leonardoInstancePrompt: Optional<Order_by?> = Absent,
  val modelHeight: Optional<Order_by?> = Absent,
  val modelLRN: Optional<Order_by?> = Absent,
  val modelWidth: Optional<Order_by?> = Absent,
  val model_asset_texture_generations_aggregate: Optional<Model_asset_texture_generations_aggregate_order_by?> = Absent,
  val motion: Optional<Order_by?> = Absent,
  val motion_model_enum: Optional<Order_by?> = Absent,
  val name: Optional<Order_by?> = Absent,
  val nsfw: Optional<Order_by?> = Absent,
  val official: Optional<Order_by?> = Absent,
  val `public`: Optional<Order_by?> = Absent,
  val reports_aggregate: Optional<Reports_aggregate_order_by?> = Absent,
  val sdVersion: Optional<Order_by?> = Absent,
  val status: Optional<Order_by?> = Absent,
  val team: Optional<Teams_order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
  val trainingEpoch: Optional<Order_by?> = Absent,
  val trainingSteps: Optional<Order_by?> = Absent,
  val trainingStrength: Optional<Order_by?> = Absent,
  val training_images_aggregate: Optional<Training_images_aggregate_order_by?> = Absent,
  val type: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val user: Optional<Users_order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
  val user_favourite_custom_models_aggregate: Optional<User_favourite_custom_models_aggregate_order_by?> = Absent,
)
