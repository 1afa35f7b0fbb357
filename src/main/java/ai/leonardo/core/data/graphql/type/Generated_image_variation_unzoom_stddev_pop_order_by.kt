package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Ordering by stddev_pop() of the amount column.
 */
data class Generated_image_variation_unzoom_stddev_pop_order_by(
  val amount: e0_2<Order_by?> = c0_2
)
