package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to c0_2, so callers pass only the fields they set, by name. Values are
 * typed Any?, so nothing here checks their kind at compile time.
 */
data class Uploaded_media_insert_input(
  val audioCodec: e0_2<String?> = c0_2,
  val createdAt: e0_2<String?> = c0_2,
  val duration: e0_2<Double?> = c0_2,
  val fileSize: e0_2<Int?> = c0_2,
  val format: e0_2<String?> = c0_2,
  val generation_controlnets: e0_2<Generation_alriren_arr_rel_insert_input?> = c0_2,
  val height: e0_2<Int?> = c0_2,
  val id: e0_2<String?> = c0_2,
  val mediaType: e0_2<String?> = c0_2,
  val originalFilename: e0_2<String?> = c0_2,
  val source: e0_2<String?> = c0_2,
  val status: e0_2<String?> = c0_2,
  val statusReason: e0_2<String?> = c0_2,
  val team: e0_2<Teams_obj_rel_insert_input?> = c0_2,
  val teamId: e0_2<Double?> = c0_2,
  val thumbnailUrl: e0_2<String?> = c0_2,
  val updatedAt: e0_2<String?> = c0_2,
  val uploaded_media_moderation: e0_2<Uploaded_media_moderation_arr_rel_insert_input?> = c0_2,
  val url: e0_2<String?> = c0_2,
  val user: e0_2<Users_obj_rel_insert_input?> = c0_2,
  val userId: e0_2<String?> = c0_2,
  val videoCodec: e0_2<String?> = c0_2,
  val video_fps: e0_2<Double?> = c0_2,
  val width: e0_2<Int?> = c0_2,
)
