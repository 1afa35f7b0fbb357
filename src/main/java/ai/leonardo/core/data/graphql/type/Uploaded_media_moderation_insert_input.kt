package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so callers name only the fields they set; equality and copy cover
 * all fifteen.
 */
data class Uploaded_media_moderation_insert_input(
  val akUUID: Optional<String?> = Absent,
  val checkResults: Optional<Any?> = Absent,
  val checkStatus: Optional<String?> = Absent,
  val checkedFrameCount: Optional<Int?> = Absent,
  val createdAt: Optional<String?> = Absent,
  val csam_moderation_reporting: Optional<Csam_moderation_reporting_arr_rel_insert_input?> = Absent,
  val frameCheckResults: Optional<Any?> = Absent,
  val hash: Optional<String?> = Absent,
  val id: Optional<Double?> = Absent,
  val mediaType: Optional<String?> = Absent,
  val updatedAt: Optional<String?> = Absent,
  val uploadUserId: Optional<String?> = Absent,
  val uploadedMediaId: Optional<String?> = Absent,
  val uploaded_media: Optional<Uploaded_media_obj_rel_insert_input?> = Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Absent,
)
