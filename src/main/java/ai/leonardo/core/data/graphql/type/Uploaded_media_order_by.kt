package ai.leonardo.core.data.graphql.type

import rn.Optional

/**
 * order by
 */
data class Uploaded_media_order_by(
  val audioCodec: Optional<order_by?> = Optional.Absent,
  val createdAt: Optional<order_by?> = Optional.Absent,
  val duration: Optional<order_by?> = Optional.Absent,
  val fileSize: Optional<order_by?> = Optional.Absent,
  val format: Optional<order_by?> = Optional.Absent,
  val generation_controlnets_aggregate: Optional<generation_controlnets_aggregate_order_by?> =
      Optional.Absent,
  val height: Optional<order_by?> = Optional.Absent,
  val id: Optional<order_by?> = Optional.Absent,
  val mediaType: Optional<order_by?> = Optional.Absent,
  val originalFilename: Optional<order_by?> = Optional.Absent,
  val source: Optional<order_by?> = Optional.Absent,
  val status: Optional<order_by?> = Optional.Absent,
  val statusReason: Optional<order_by?> = Optional.Absent,
  val team: Optional<teams_order_by?> = Optional.Absent,
  val teamId: Optional<order_by?> = Optional.Absent,
  val thumbnailUrl: Optional<order_by?> = Optional.Absent,
  val updatedAt: Optional<order_by?> = Optional.Absent,
  val uploaded_media_moderation_aggregate: Optional<uploaded_media_moderation_aggregate_order_by?>
      = Optional.Absent,
  val url: Optional<order_by?> = Optional.Absent,
  val user: Optional<users_order_by?> = Optional.Absent,
  val userId: Optional<order_by?> = Optional.Absent,
  val videoCodec: Optional<order_by?> = Optional.Absent,
  val video_fps: Optional<order_by?> = Optional.Absent,
  val width: Optional<order_by?> = Optional.Absent,
)
