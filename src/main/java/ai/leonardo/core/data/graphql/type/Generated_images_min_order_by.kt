/*
 * Bundles twenty-two image columns, each held as an e0_2 value, into one immutable data class with
 * generated equality and copy.
 */
package ai.leonardo.core.data.graphql.type

import xn.c0_2
import xn.e0_2

/**
 * Every field defaults to the same c0_2.b, so a caller names only the columns it sets, and copy
 * can change one column while keeping the others.
 */
data class Generated_images_min_order_by(
  val access: e0_2<*> = c0_2.b,
  val assetURL: e0_2<*> = c0_2.b,
  val content_type: e0_2<*> = c0_2.b,
  val createdAt: e0_2<*> = c0_2.b,
  val generationId: e0_2<*> = c0_2.b,
  val id: e0_2<*> = c0_2.b,
  val image_height: e0_2<*> = c0_2.b,
  val image_width: e0_2<*> = c0_2.b,
  val label: e0_2<*> = c0_2.b,
  val likeCount: e0_2<*> = c0_2.b,
  val medium: e0_2<*> = c0_2.b,
  val motionGIFURL: e0_2<*> = c0_2.b,
  val motionMP4URL: e0_2<*> = c0_2.b,
  val nobgId: e0_2<*> = c0_2.b,
  val role: e0_2<*> = c0_2.b,
  val teamId: e0_2<*> = c0_2.b,
  val threeDUrl: e0_2<*> = c0_2.b,
  val thumbnailURL: e0_2<*> = c0_2.b,
  val trendingScore: e0_2<*> = c0_2.b,
  val updatedAt: e0_2<*> = c0_2.b,
  val url: e0_2<*> = c0_2.b,
  val userId: e0_2<*> = c0_2.b,
)
