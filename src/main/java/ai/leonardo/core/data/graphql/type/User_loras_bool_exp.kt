package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent value, so a bare User_loras_bool_exp() holds Absent in all
 * 45 fields and equals any other bare instance. To set one condition, pass just that named
 * argument, or call copy with it on an existing instance.
 */
data class User_loras_bool_exp(
  val _and: Optional<List<User_loras_bool_exp>?> = Absent,
  val _not: Optional<User_loras_bool_exp?> = Absent,
  val _or: Optional<List<User_loras_bool_exp>?> = Absent,
  val alpha: Optional<Int_comparison_exp?> = Absent,
  val api: Optional<Boolean_comparison_exp?> = Absent,
  val apiDollarCost: Optional<Bigint_comparison_exp?> = Absent,
  val apiKeyId: Optional<Uuid_comparison_exp?> = Absent,
  val baseModel: Optional<String_comparison_exp?> = Absent,
  val batchSize: Optional<Int_comparison_exp?> = Absent,
  val createdAt: Optional<Timestamp_comparison_exp?> = Absent,
  val dataset: Optional<Datasets_bool_exp?> = Absent,
  val description: Optional<String_comparison_exp?> = Absent,
  val featuredImageId: Optional<Uuid_comparison_exp?> = Absent,
  val focus: Optional<LORA_FOCUS_TYPE_comparison_exp?> = Absent,
  val hash: Optional<String_comparison_exp?> = Absent,
  val id: Optional<Int_comparison_exp?> = Absent,
  val imageClassificationTag: Optional<String_comparison_exp?> = Absent,
  val initDatasetId: Optional<Uuid_comparison_exp?> = Absent,
  val instancePrompt: Optional<String_comparison_exp?> = Absent,
  val learningRate: Optional<Float8_comparison_exp?> = Absent,
  val loraLRN: Optional<String_comparison_exp?> = Absent,
  val modelLRN: Optional<String_comparison_exp?> = Absent,
  val name: Optional<String_comparison_exp?> = Absent,
  val nsfw: Optional<Boolean_comparison_exp?> = Absent,
  val rank: Optional<Int_comparison_exp?> = Absent,
  val resolution: Optional<Int_comparison_exp?> = Absent,
  val sizeMB: Optional<Int_comparison_exp?> = Absent,
  val status: Optional<Job_status_comparison_exp?> = Absent,
  val team: Optional<Teams_bool_exp?> = Absent,
  val teamId: Optional<Bigint_comparison_exp?> = Absent,
  val tokenCost: Optional<Int_comparison_exp?> = Absent,
  val trainTextEncoder: Optional<Boolean_comparison_exp?> = Absent,
  val trainingEpoch: Optional<Int_comparison_exp?> = Absent,
  val trainingSteps: Optional<Int_comparison_exp?> = Absent,
  val training_image: Optional<Generated_images_bool_exp?> = Absent,
  val training_images: Optional<Training_images_bool_exp?> = Absent,
  val training_images_aggregate: Optional<Training_images_aggregate_bool_exp?> = Absent,
  val updatedAt: Optional<Timestamp_comparison_exp?> = Absent,
  val urlImage: Optional<String_comparison_exp?> = Absent,
  val urlSource: Optional<String_comparison_exp?> = Absent,
  val user: Optional<Users_bool_exp?> = Absent,
  val userId: Optional<Uuid_comparison_exp?> = Absent,
  val weightDefault: Optional<Numeric_comparison_exp?> = Absent,
  val weightMax: Optional<Numeric_comparison_exp?> = Absent,
  val weightMin: Optional<Numeric_comparison_exp?> = Absent
)
