package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/** order by avg() on columns of table "generated_image_variation_motion" */
data class Generated_image_variation_motion_avg_order_by(
  val apiDollarCost: Optional<order_by?> = Absent,
  val id: Optional<order_by?> = Absent,
  val mediaHeight: Optional<order_by?> = Absent,
  val mediaWidth: Optional<order_by?> = Absent,
  val tokenCost: Optional<order_by?> = Absent,
)
