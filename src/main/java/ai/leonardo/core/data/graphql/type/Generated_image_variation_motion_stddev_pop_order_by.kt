package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * order by stddev_pop() on columns of table "generated_image_variation_motion"
 */
data class Generated_image_variation_motion_stddev_pop_order_by(
  val apiDollarCost: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val mediaHeight: e0_2<Order_by?> = c0_2,
  val mediaWidth: e0_2<Order_by?> = c0_2,
  val tokenCost: e0_2<Order_by?> = c0_2
)
