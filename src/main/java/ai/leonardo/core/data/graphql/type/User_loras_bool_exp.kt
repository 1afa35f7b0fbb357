/*
 * Holds a filter expression for lora records as an immutable input value, where each property
 * pairs a field or relation with a comparison or nested filter object. Every property is wrapped
 * in e0_2 and defaults to c0_2, so a caller sets only the conditions it needs and leaves the rest
 * absent. The _and, _or and _not properties hold further instances of this same class, so
 * conditions can be nested into trees of any depth.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Apollo's Optional tells an absent value from an explicit null: c0_2 leaves a property unset,
 * while a present null carries a null on purpose. For example, passing only nsfw and teamId leaves
 * the other 43 properties absent, and copy() can add more conditions without changing the original
 * instance.
 */
data class User_loras_bool_exp(
  val _and: e0_2<List<User_loras_bool_exp>?> = c0_2,
  val _not: e0_2<User_loras_bool_exp?> = c0_2,
  val _or: e0_2<List<User_loras_bool_exp>?> = c0_2,
  val alpha: e0_2<Int_comparison_exp?> = c0_2,
  val api: e0_2<Boolean_comparison_exp?> = c0_2,
  val apiDollarCost: e0_2<Bigint_comparison_exp?> = c0_2,
  val apiKeyId: e0_2<Uuid_comparison_exp?> = c0_2,
  val baseModel: e0_2<String_comparison_exp?> = c0_2,
  val batchSize: e0_2<Int_comparison_exp?> = c0_2,
  val createdAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val dataset: e0_2<Datasets_bool_exp?> = c0_2,
  val description: e0_2<String_comparison_exp?> = c0_2,
  val featuredImageId: e0_2<Uuid_comparison_exp?> = c0_2,
  val focus: e0_2<LORA_FOCUS_TYPE_comparison_exp?> = c0_2,
  val hash: e0_2<String_comparison_exp?> = c0_2,
  val id: e0_2<Int_comparison_exp?> = c0_2,
  val imageClassificationTag: e0_2<String_comparison_exp?> = c0_2,
  val initDatasetId: e0_2<Uuid_comparison_exp?> = c0_2,
  val instancePrompt: e0_2<String_comparison_exp?> = c0_2,
  val learningRate: e0_2<Float8_comparison_exp?> = c0_2,
  val loraLRN: e0_2<String_comparison_exp?> = c0_2,
  val modelLRN: e0_2<String_comparison_exp?> = c0_2,
  val name: e0_2<String_comparison_exp?> = c0_2,
  val nsfw: e0_2<Boolean_comparison_exp?> = c0_2,
  val rank: e0_2<Int_comparison_exp?> = c0_2,
  val resolution: e0_2<Int_comparison_exp?> = c0_2,
  val sizeMB: e0_2<Int_comparison_exp?> = c0_2,
  val status: e0_2<Job_status_comparison_exp?> = c0_2,
  val team: e0_2<Teams_bool_exp?> = c0_2,
  val teamId: e0_2<Bigint_comparison_exp?> = c0_2,
  val tokenCost: e0_2<Int_comparison_exp?> = c0_2,
  val trainTextEncoder: e0_2<Boolean_comparison_exp?> = c0_2,
  val trainingEpoch: e0_2<Int_comparison_exp?> = c0_2,
  val trainingSteps: e0_2<Int_comparison_exp?> = c0_2,
  val training_image: e0_2<Generated_images_bool_exp?> = c0_2,
  val training_images: e0_2<Training_images_bool_exp?> = c0_2,
  val training_images_aggregate: e0_2<Training_images_aggregate_bool_exp?> = c0_2,
  val updatedAt: e0_2<Timestamp_comparison_exp?> = c0_2,
  val urlImage: e0_2<String_comparison_exp?> = c0_2,
  val urlSource: e0_2<String_comparison_exp?> = c0_2,
  val user: e0_2<Users_bool_exp?> = c0_2,
  val userId: e0_2<Uuid_comparison_exp?> = c0_2,
  val weightDefault: e0_2<Numeric_comparison_exp?> = c0_2,
  val weightMax: e0_2<Numeric_comparison_exp?> = c0_2,
  val weightMin: e0_2<Numeric_comparison_exp?> = c0_2
)
