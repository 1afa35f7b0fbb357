package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Order by sum() on the columns of the generated image variation motion table.
 */
data class Generated_image_variation_motion_sum_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val mediaHeight: Optional<Order_by?> = Absent,
  val mediaWidth: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent
)
