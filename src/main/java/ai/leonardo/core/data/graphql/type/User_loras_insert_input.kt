package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so a caller names only the columns it sets and leaves the rest
 * at that shared default. training_image and training_images nest further insert inputs rather
 * than ids. Being a data class, two instances are equal only when every field matches.
 */
data class User_loras_insert_input (
  val alpha: e0_2<Int?> = c0_2,
  val api: e0_2<Boolean?> = c0_2,
  val apiDollarCost: e0_2<Double?> = c0_2,
  val apiKeyId: e0_2<String?> = c0_2,
  val baseModel: e0_2<String?> = c0_2,
  val batchSize: e0_2<Int?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val dataset: e0_2<Datasets_obj_rel_insert_input?> = c0_2,
  val description: e0_2<String?> = c0_2,
  val featuredImageId: e0_2<String?> = c0_2,
  val focus: e0_2<Any?> = c0_2,
  val hash: e0_2<String?> = c0_2,
  val id: e0_2<Int?> = c0_2,
  val imageClassificationTag: e0_2<String?> = c0_2,
  val initDatasetId: e0_2<String?> = c0_2,
  val instancePrompt: e0_2<String?> = c0_2,
  val learningRate: e0_2<Double?> = c0_2,
  val loraLRN: e0_2<String?> = c0_2,
  val modelLRN: e0_2<String?> = c0_2,
  val name: e0_2<String?> = c0_2,
  val nsfw: e0_2<Boolean?> = c0_2,
  val rank: e0_2<Int?> = c0_2,
  val resolution: e0_2<Int?> = c0_2,
  val sizeMB: e0_2<Int?> = c0_2,
  val status: e0_2<String?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
  val tokenCost: e0_2<Int?> = c0_2,
  val trainTextEncoder: e0_2<Boolean?> = c0_2,
  val trainingEpoch: e0_2<Int?> = c0_2,
  val trainingSteps: e0_2<Int?> = c0_2,
  val training_image: e0_2<Generated_images_obj_rel_insert_input?> = c0_2,
  val training_images: e0_2<Training_images_arr_rel_insert_input?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val urlImage: e0_2<String?> = c0_2,
  val urlSource: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
  val weightDefault: e0_2<Double?> = c0_2,
  val weightMax: e0_2<Double?> = c0_2,
  val weightMin: e0_2<Double?> = c0_2,
)
