package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field falls back to Absent, so callers pass only some.
 */
data class User_feature_discount_var_pop_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val featureId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
