package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Ordering by stddev() of the amount column.
 */
data class Generated_image_variation_unzoom_stddev_order_by(
  val amount: Optional<Order_by?> = Absent
)
