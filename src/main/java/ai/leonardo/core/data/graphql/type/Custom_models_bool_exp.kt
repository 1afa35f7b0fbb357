/*
 * Describes a filter over custom models as a GraphQL input value, where each field pairs one
 * column or relation with either a comparison expression or a nested filter of the related type.
 * When such a value is sent, the Apollo runtime serializes only the fields that are present. The
 * self-referencing _and, _or and _not fields let filters nest to any depth, so one value can
 * describe a whole tree of conditions.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Absent, so Custom_models_bool_exp(name =
 * Optional.present(someStringComparison)) yields a filter that carries only the name condition and
 * leaves every other key out of the serialized input. Absent differs from Optional.present(null):
 * the first omits the key, while the second sends an explicit null for it. Because this is a data
 * class, copy can add one condition to an existing filter while keeping the rest, and two filters
 * with equal fields compare equal. The backtick quoting on `public` is needed because public is a
 * Kotlin keyword.
 */
data class Custom_models_bool_exp(
  val _and: Optional<List<Custom_models_bool_exp>?> = Absent,
  val _not: Optional<Custom_models_bool_exp?> = Absent,
  val _or: Optional<List<Custom_models_bool_exp>?> = Absent,
  val api: Optional<Boolean_comparison_exp?> = Absent,
  val apiDollarCost: Optional<Bigint_comparison_exp?> = Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Absent,
  val apiVersions: Optional<String_array_comparison_exp?> = Absent,
  val api_key: Optional<Api_keys_bool_exp?> = Absent,
  val batchSize: Optional<Int_comparison_exp?> = Absent,
  val classPrompt: Optional<String_comparison_exp?> = Absent,
  val coreModel: Optional<Core_models_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val dataset: Optional<Datasets_bool_exp?> = Absent,
  val description: Optional<String_comparison_exp?> = Absent,
  val enhancedModeration: Optional<Boolean_comparison_exp?> = Absent,
  val favouriteCount: Optional<Int_comparison_exp?> = Absent,
  val featured: Optional<Boolean_comparison_exp?> = Absent,
  val featuredImageId: Optional<Uuid_comparison_exp?> = Absent,
  val featuredPosition: Optional<Int_comparison_exp?> = Absent,
  val flagged: Optional<Boolean_comparison_exp?> = Absent,
  val generated_image: Optional<Generated_images_bool_exp?> = Absent,
  val generations: Optional<Generations_bool_exp?> = Absent,
  val generations_aggregate: Optional<Generations_aggregate_bool_exp?> = Absent,
  val id: Optional<Uuid_comparison_exp?> = Absent,
  val imageCount: Optional<Int_comparison_exp?> = Absent,
  val initDatasetId: Optional<Uuid_comparison_exp?> = Absent,
  val instancePrompt: Optional<String_comparison_exp?> = Absent,
  val learningRate: Optional<Float8_comparison_exp?> = Absent,
  val leonardoInstancePrompt: Optional<String_comparison_exp?> = Absent,
  val modelHeight: Optional<Int_comparison_exp?> = Absent,
  val modelLRN: Optional<String_comparison_exp?> = Absent,
  val modelWidth: Optional<Int_comparison_exp?> = Absent,
  val model_asset_texture_generations: Optional<Model_asset_texture_generations_bool_exp?> =
      Absent,
  val model_asset_texture_generations_aggregate: Optional<Model_asset_texture_generations_aggregate_bool_exp?> =
      Absent,
  val motion: Optional<Boolean_comparison_exp?> = Absent,
  val motion_model_enum: Optional<String_comparison_exp?> = Absent,
  val name: Optional<String_comparison_exp?> = Absent,
  val nsfw: Optional<Boolean_comparison_exp?> = Absent,
  val official: Optional<Boolean_comparison_exp?> = Absent,
  val `public`: Optional<Boolean_comparison_exp?> = Absent,
  val reports: Optional<Reports_bool_exp?> = Absent,
  val reports_aggregate: Optional<Reports_aggregate_bool_exp?> = Absent,
  val sdVersion: Optional<Sd_versions_comparison_exp?> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Absent,
  val trainingEpoch: Optional<Int_comparison_exp?> = Absent,
  val trainingSteps: Optional<Int_comparison_exp?> = Absent,
  val trainingStrength: Optional<Sd_training_strength_comparison_exp?> = Absent,
  val training_images: Optional<Training_images_bool_exp?> = Absent,
  val training_images_aggregate: Optional<Training_images_aggregate_bool_exp?> = Absent,
  val type: Optional<Custom_model_type_comparison_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
  val user_favourite_custom_models: Optional<User_favourite_custom_models_bool_exp?> = Absent,
  val user_favourite_custom_models_aggregate: Optional<User_favourite_custom_models_aggregate_bool_exp?>
      = Absent,
)
