package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the columns it sets and leaves the rest
 * at that shared default. training_image and training_images nest further insert inputs rather
 * than ids. Being a data class, two instances are equal only when every field matches.
 */
data class User_loras_insert_input (
  val alpha: Optional<Int?> = Absent,
  val api: Optional<Boolean?> = Absent,
  val apiDollarCost: Optional<Double?> = Absent,
  val apiKeyId: Optional<String?> = Absent,
  val baseModel: Optional<String?> = Absent,
  val batchSize: Optional<Int?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val dataset: Optional<Datasets_obj_rel_insert_input?> = Absent,
  val description: Optional<String?> = Absent,
  val featuredImageId: Optional<String?> = Absent,
  val focus: Optional<Any?> = Absent,
  val hash: Optional<String?> = Absent,
  val id: Optional<Int?> = Absent,
  val imageClassificationTag: Optional<String?> = Absent,
  val initDatasetId: Optional<String?> = Absent,
  val instancePrompt: Optional<String?> = Absent,
  val learningRate: Optional<Double?> = Absent,
  val loraLRN: Optional<String?> = Absent,
  val modelLRN: Optional<String?> = Absent,
  val name: Optional<String?> = Absent,
  val nsfw: Optional<Boolean?> = Absent,
  val rank: Optional<Int?> = Absent,
  val resolution: Optional<Int?> = Absent,
  val sizeMB: Optional<Int?> = Absent,
  val status: Optional<String?> = Absent,
  val team: Optional<Any?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val tokenCost: Optional<Int?> = Absent,
  val trainTextEncoder: Optional<Boolean?> = Absent,
  val trainingEpoch: Optional<Int?> = Absent,
  val trainingSteps: Optional<Int?> = Absent,
  val training_image: Optional<Generated_images_obj_rel_insert_input?> = Absent,
  val training_images: Optional<Training_images_arr_rel_insert_input?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val urlImage: Optional<String?> = Absent,
  val urlSource: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
  val weightDefault: Optional<Double?> = Absent,
  val weightMax: Optional<Double?> = Absent,
  val weightMin: Optional<Double?> = Absent,
)
