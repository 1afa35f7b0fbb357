package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field defaults to Absent, so a caller names only the columns it sets.
 */
data class User_model_discount_max_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val endDate: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val modelId: Optional<Order_by?> = Absent,
  val modifiedAt: Optional<Order_by?> = Absent,
  val startDate: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
