package ai.leonardo.core.data.graphql.type

import rn.c0_2
import rn.e0_2

/**
 * All five fields default to c0_2.b, so callers set only the columns they need.
 */
data class Generated_images_avg_order_by(
  val image_height: e0_2 = c0_2.b,
  val image_width: e0_2 = c0_2.b,
  val likeCount: e0_2 = c0_2.b,
  val teamId: e0_2 = c0_2.b,
  val trendingScore: e0_2 = c0_2.b,
)
