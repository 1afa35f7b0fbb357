package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Input object; every field left out defaults to absent.
 */
data class Loras_insert_input(
  val akUUID: Optional<String?> = Absent,
  val baseModel: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val creatorName: Optional<String?> = Absent,
  val definitionJSON: Optional<Any?> = Absent,
  val description: Optional<String?> = Absent,
  val elementType: Optional<Any?> = Absent,
  val focus: Optional<Any?> = Absent,
  val generation_elements: Optional<Generation_elements_arr_rel_insert_input?> = Absent,
  val hash: Optional<String?> = Absent,
  val id: Optional<Int?> = Absent,
  val isNSFW: Optional<Boolean?> = Absent,
  val isPublic: Optional<Boolean?> = Absent,
  val loras_categories: Optional<Loras_categories_arr_rel_insert_input?> = Absent,
  val lrn: Optional<String?> = Absent,
  val mp4VideoUrl: Optional<String?> = Absent,
  val name: Optional<String?> = Absent,
  val ownerId: Optional<String?> = Absent,
  val promptPrefix: Optional<String?> = Absent,
  val promptSuffix: Optional<String?> = Absent,
  val rank: Optional<String?> = Absent,
  val sizeMB: Optional<Int?> = Absent,
  val sortOrder: Optional<Int?> = Absent,
  val sourceType: Optional<String?> = Absent,
  val tokenCost: Optional<Int?> = Absent,
  val triggerWords: Optional<String?> = Absent,
  val type: Optional<String?> = Absent,
  val urlImage: Optional<String?> = Absent,
  val urlSource: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val videoUrl: Optional<String?> = Absent,
  val vlmPrompt: Optional<String?> = Absent,
  val weightDefault: Optional<Double?> = Absent,
  val weightMax: Optional<Double?> = Absent,
  val weightMin: Optional<Double?> = Absent,
)
