package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

/** order by stddev_pop() on columns of table "generated_images" */
data class Generated_images_stddev_pop_order_by(
  val image_height: Optional<Order_by?> = Absent,
  val image_width: Optional<Order_by?> = Absent,
  val likeCount: Optional<Order_by?> = Absent,
  val teamId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
