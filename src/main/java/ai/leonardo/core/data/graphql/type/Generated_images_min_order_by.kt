/*
 * Bundles twenty-two image columns, each held as an Optional value, into one immutable data class with
 * generated equality and copy.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to the same Absent, so a caller names only the columns it sets, and copy
 * can change one column while keeping the others.
 */
data class Generated_images_min_order_by(
  val access: Optional<Order_by?> = Absent,
  val assetURL: Optional<Order_by?> = Absent,
  val content_type: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val generationId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val label: Optional<Order_by?> = Absent,
  val likeCount: Optional<Order_by?> = Absent,
  val medium: Optional<Order_by?> = Absent,
  val motionGIFURL: Optional<Order_by?> = Absent,
  val motionMP4URL: Optional<Order_by?> = Absent,
  val nobgId: Optional<Order_by?> = Absent,
  val role: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val threeDUrl: Optional<Order_by?> = Absent,
  val thumbnailURL: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
  val updatedAt: Optional<Order_by?> = Absent,
  val url: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
