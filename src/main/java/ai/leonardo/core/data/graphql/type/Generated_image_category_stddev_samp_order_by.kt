/*
 * Groups three nullable Order_by fields; leaving one at its Absent default differs from passing
 * Optional.Present(null).
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageCategoryId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
