package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * All five fields default to Absent, so callers set only the columns they need.
 */
data class Generated_images_avg_order_by(
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val likeCount: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
