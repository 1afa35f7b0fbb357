/*
 * Bundles twenty-two image columns, each held as an e0_2 value, into one immutable data class with
 * generated equality and copy.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Every field defaults to the same c0_2, so a caller names only the columns it sets, and copy
 * can change one column while keeping the others.
 */
data class Generated_images_min_order_by(
  val access: e0_2<Order_by?> = c0_2,
  val assetURL: e0_2<Order_by?> = c0_2,
  val content_type: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val image_height: e0_2<Order_by?> = c0_2,
  val image_width: e0_2<Order_by?> = c0_2,
  val label: e0_2<Order_by?> = c0_2,
  val likeCount: e0_2<Order_by?> = c0_2,
  val medium: e0_2<Order_by?> = c0_2,
  val motionGIFURL: e0_2<Order_by?> = c0_2,
  val motionMP4URL: e0_2<Order_by?> = c0_2,
  val nobgId: e0_2<Order_by?> = c0_2,
  val role: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val threeDUrl: e0_2<Order_by?> = c0_2,
  val thumbnailURL: e0_2<Order_by?> = c0_2,
  val trendingScore: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val url: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
