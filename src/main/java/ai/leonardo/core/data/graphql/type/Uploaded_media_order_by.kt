package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * order by
 */
data class Uploaded_media_order_by(
  val audioCodec: Optional<order_by?> = Optional.Absent,
  val createdAt: Optional<order_by?> = Optional.Absent,
  val duration: Optional<order_by?> = Optional.Absent,
  val fileSize: Optional<order_by?> = Optional.Absent,
  val format: Optional<order_by?> = Optional.Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_order_by?> =
      Optional.Absent,
  val height: Optional<order_by?> = Optional.Absent,
  val id: Optional<order_by?> = Optional.Absent,
  val mediaType: Optional<order_by?> = Optional.Absent,
  val originalFilename: Optional<order_by?> = Optional.Absent,
  val source: Optional<order_by?> = Optional.Absent,
  val status: Optional<order_by?> = Optional.Absent,
  val statusReason: Optional<order_by?> = Optional.Absent,
  val team: Optional<Teams_order_by?> = Optional.Absent,
  val teamId: Optional<order_by?> = Optional.Absent,
  val thumbnailUrl: Optional<order_by?> = Optional.Absent,
  val updatedAt: Optional<order_by?> = Optional.Absent,
  val uploaded_media_moderation_aggregate: Optional<Uploaded_media_moderation_aggregate_order_by?>
      = Optional.Absent,
  val url: Optional<order_by?> = Optional.Absent,
  val user: Optional<Users_order_by?> = Optional.Absent,
  val userId: Optional<order_by?> = Optional.Absent,
  val videoCodec: Optional<order_by?> = Optional.Absent,
  val video_fps: Optional<order_by?> = Optional.Absent,
  val width: Optional<order_by?> = Optional.Absent,
)
