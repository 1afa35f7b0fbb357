package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Input object; every field left out defaults to absent.
 */
data class Loras_insert_input(
  val akUUID: e0_2<String?> = c0_2,
  val baseModel: e0_2<String?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val creatorName: e0_2<String?> = c0_2,
  val definitionJSON: e0_2<Any?> = c0_2,
  val description: e0_2<String?> = c0_2,
  val elementType: e0_2<Any?> = c0_2,
  val focus: e0_2<Any?> = c0_2,
  val generation_elements: e0_2<Generation_elements_arr_rel_insert_input?> = c0_2,
  val hash: e0_2<String?> = c0_2,
  val id: e0_2<Int?> = c0_2,
  val isNSFW: e0_2<Boolean?> = c0_2,
  val isPublic: e0_2<Boolean?> = c0_2,
  val loras_categories: e0_2<Loras_categories_arr_rel_insert_input?> = c0_2,
  val lrn: e0_2<String?> = c0_2,
  val mp4VideoUrl: e0_2<String?> = c0_2,
  val name: e0_2<String?> = c0_2,
  val ownerId: e0_2<String?> = c0_2,
  val promptPrefix: e0_2<String?> = c0_2,
  val promptSuffix: e0_2<String?> = c0_2,
  val rank: e0_2<String?> = c0_2,
  val sizeMB: e0_2<Int?> = c0_2,
  val sortOrder: e0_2<Int?> = c0_2,
  val sourceType: e0_2<String?> = c0_2,
  val tokenCost: e0_2<Int?> = c0_2,
  val triggerWords: e0_2<String?> = c0_2,
  val type: e0_2<String?> = c0_2,
  val urlImage: e0_2<String?> = c0_2,
  val urlSource: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val videoUrl: e0_2<String?> = c0_2,
  val vlmPrompt: e0_2<String?> = c0_2,
  val weightDefault: e0_2<Double?> = c0_2,
  val weightMax: e0_2<Double?> = c0_2,
  val weightMin: e0_2<Double?> = c0_2,
)
