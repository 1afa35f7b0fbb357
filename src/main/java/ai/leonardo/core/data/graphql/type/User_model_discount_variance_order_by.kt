package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Both sort keys default to Absent, so a caller passes only the keys it orders by.
 */
data class User_model_discount_variance_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent, val id: Optional<Order_by?> = Absent
)
