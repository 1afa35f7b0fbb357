package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers pass only the fields they set, by name. Values are
 * typed Any?, so nothing here checks their kind at compile time.
 */
data class Uploaded_media_insert_input(
  val audioCodec: Optional<String?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val duration: Optional<Double?> = Absent,
  val fileSize: Optional<Int?> = Absent,
  val format: Optional<String?> = Absent,
  val generation_controlnets: Optional<Generation_alriren_arr_rel_insert_input?> = Absent,
  val height: Optional<Int?> = Absent,
  val id: Optional<String?> = Absent,
  val mediaType: Optional<String?> = Absent,
  val originalFilename: Optional<String?> = Absent,
  val source: Optional<String?> = Absent,
  val status: Optional<String?> = Absent,
  val statusReason: Optional<String?> = Absent,
  val team: Optional<Teams_obj_rel_insert_input?> = Absent,
  val teamId: Optional<Double?> = Absent,
  val thumbnailUrl: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val uploaded_media_moderation: Optional<Uploaded_media_moderation_arr_rel_insert_input?> = Absent,
  val url: Optional<String?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
  val userId: Optional<String?> = Absent,
  val videoCodec: Optional<String?> = Absent,
  val video_fps: Optional<Double?> = Absent,
  val width: Optional<Int?> = Absent,
)
