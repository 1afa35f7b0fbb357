package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

/** order by stddev_samp() on columns of table "generated_images" */
data class Generated_images_stddev_samp_order_by(
  val image_height: Optional<*> = Absent,
  val image_width: Optional<*> = Absent,
  val likeCount: Optional<*> = Absent,
  val teamId: Optional<*> = Absent,
  val trendingScore: Optional<*> = Absent,
)
