/*
 * Holds three Order_by values; Absent defaults leave a field unset, distinct from an explicit
 * null.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_stddev_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageCategoryId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
