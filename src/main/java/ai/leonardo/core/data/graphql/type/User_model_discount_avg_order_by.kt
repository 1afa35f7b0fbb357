package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * order by avg() on columns
 */
data class User_model_discount_avg_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
)
