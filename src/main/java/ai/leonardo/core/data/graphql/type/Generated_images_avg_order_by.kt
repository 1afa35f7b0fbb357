package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * All five fields default to c0_2, so callers set only the columns they need.
 */
data class Generated_images_avg_order_by(
  val image_height: e0_2<Order_by?> = c0_2,
  val image_width: e0_2<Order_by?> = c0_2,
  val likeCount: e0_2<Order_by?> = c0_2,
  val teamId: e0_2<Order_by?> = c0_2,
  val trendingScore: e0_2<Order_by?> = c0_2,
)
