package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * Every field defaults to c0_2.b, so a caller names only the columns it sets and leaves the rest
 * at that shared default. training_image and training_images nest further insert inputs rather
 * than ids. Being a data class, two instances are equal only when every field matches.
 */
data class User_loras_insert_input (
  val alpha: e0_2<Int?> = c0_2.b,
  val api: e0_2<Boolean?> = c0_2.b,
  val apiDollarCost: e0_2<Double?> = c0_2.b,
  val apiKeyId: e0_2<String?> = c0_2.b,
  val baseModel: e0_2<String?> = c0_2.b,
  val batchSize: e0_2<Int?> = c0_2.b,
  val createdAt: e0_2<Any?> = c0_2.b,
  val dataset: e0_2<String?> = c0_2.b,
  val description: e0_2<String?> = c0_2.b,
  val featuredImageId: e0_2<Any?> = c0_2.b,
  val focus: e0_2<String?> = c0_2.b,
  val hash: e0_2<String?> = c0_2.b,
  val id: e0_2<Any?> = c0_2.b,
  val imageClassificationTag: e0_2<Any?> = c0_2.b,
  val initDatasetId: e0_2<Any?> = c0_2.b,
  val instancePrompt: e0_2<String?> = c0_2.b,
  val learningRate: e0_2<String?> = c0_2.b,
  val loraLRN: e0_2<String?> = c0_2.b,
  val modelLRN: e0_2<String?> = c0_2.b,
  val name: e0_2<String?> = c0_2.b,
  val nsfw: e0_2<Boolean?> = c0_2.b,
  val rank: e0_2<Int?> = c0_2.b,
  val resolution: e0_2<String?> = c0_2.b,
  val sizeMB: e0_2<Int?> = c0_2.b,
  val status: e0_2<String?> = c0_2.b,
  val team: e0_2<Any?> = c0_2.b,
  val teamId: e0_2<Any?> = c0_2.b,
  val tokenCost: e0_2<String?> = c0_2.b,
  val trainTextEncoder: e0_2<Boolean?> = c0_2.b,
  val trainingEpoch: e0_2<String?> = c0_2.b,
  val trainingSteps: e0_2<String?> = c0_2.b,
  val training_image: e0_2<User_loras_Training_img_obj_rel_insert_input?> = c0_2.b,
  val training_images: e0_2<User_loras_Training_Images_arr_rel_insert_input?> = c0_2.b,
  val updatedAt: e0_2<Any?> = c0_2.b,
  val urlImage: e0_2<String?> = c0_2.b,
  val urlSource: e0_2<String?> = c0_2.b,
  val user: e0_2<Any?> = c0_2.b,
  val userId: e0_2<Any?> = c0_2.b,
  val weightDefault: e0_2<Int?> = c0_2.b,
  val weightMax: e0_2<Int?> = c0_2.b,
  val weightMin: e0_2<Int?> = c0_2.b,
)
