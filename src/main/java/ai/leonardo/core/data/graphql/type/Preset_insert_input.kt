/*
 * Holds the fields of a preset insert, each wrapped in Optional so a caller can leave a field
 * Absent, which omits it, rather than send it as null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/**
 * Every property defaults to Absent, so calling the constructor with no arguments gives an input
 * that sets no field; wrapping null in Optional.Present is how to send an explicit null.
 */
data class Preset_insert_input(
  val akUUID: Optional<String?> = Absent,
  val badges: Optional<List<Any>?> = Absent,
  val brandMappingImgURL: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val creatorUserId: Optional<String?> = Absent,
  val custom_model: Optional<Custom_models_obj_rel_insert_input?> = Absent,
  val description: Optional<String?> = Absent,
  val generation_presets_useds: Optional<Generation_presets_used_arr_rel_insert_input?> = Absent,
  val id: Optional<Double?> = Absent,
  val isFeatured: Optional<Boolean?> = Absent,
  val isPremium: Optional<Boolean?> = Absent,
  val isPublic: Optional<Boolean?> = Absent,
  val modelId: Optional<String?> = Absent,
  val name: Optional<String?> = Absent,
  val ownerType: Optional<Any?> = Absent,
  val payload: Optional<Any?> = Absent,
  val presetType: Optional<String?> = Absent,
  val sortOrder: Optional<Int?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val thumbnailURL: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
)
