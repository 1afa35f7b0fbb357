package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/** order by avg() on columns of table "generated_image_variation_motion" */
data class Generated_image_variation_motion_avg_order_by(
  val apiDollarCost: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val mediaHeight: Optional<Order_by?> = Absent,
  val mediaWidth: Optional<Order_by?> = Absent,
  val tokenCost: Optional<Order_by?> = Absent,
)
