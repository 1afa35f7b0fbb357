package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional

/**
 * order by
 */
data class Uploaded_media_order_by(
  val audioCodec: Optional<Order_by?> = Optional.Absent,
  val createdAt: Optional<Order_by?> = Optional.Absent,
  val duration: Optional<Order_by?> = Optional.Absent,
  val fileSize: Optional<Order_by?> = Optional.Absent,
  val format: Optional<Order_by?> = Optional.Absent,
  val generation_controlnets_aggregate: Optional<Generation_alriren_aggregate_order_by?> =
      Optional.Absent,
  val height: Optional<Order_by?> = Optional.Absent,
  val id: Optional<Order_by?> = Optional.Absent,
  val mediaType: Optional<Order_by?> = Optional.Absent,
  val originalFilename: Optional<Order_by?> = Optional.Absent,
  val source: Optional<Order_by?> = Optional.Absent,
  val status: Optional<Order_by?> = Optional.Absent,
  val statusReason: Optional<Order_by?> = Optional.Absent,
  val team: Optional<Teams_order_by?> = Optional.Absent,
  val teamId: Optional<Order_by?> = Optional.Absent,
  val thumbnailUrl: Optional<Order_by?> = Optional.Absent,
  val updatedAt: Optional<Order_by?> = Optional.Absent,
  val uploaded_media_moderation_aggregate: Optional<Uploaded_media_moderation_aggregate_order_by?>
      = Optional.Absent,
  val url: Optional<Order_by?> = Optional.Absent,
  val user: Optional<Users_order_by?> = Optional.Absent,
  val userId: Optional<Order_by?> = Optional.Absent,
  val videoCodec: Optional<Order_by?> = Optional.Absent,
  val video_fps: Optional<Order_by?> = Optional.Absent,
  val width: Optional<Order_by?> = Optional.Absent,
)
