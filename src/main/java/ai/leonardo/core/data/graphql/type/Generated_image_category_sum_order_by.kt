/*
 * Data class of three Optional Order_by fields; equality and copy cover all three, Absent ones
 * included.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class Generated_image_category_sum_order_by(
  val id: Optional<Order_by?> = Absent,
  val imageCategoryId: Optional<Order_by?> = Absent,
  val trendingScore: Optional<Order_by?> = Absent,
)
