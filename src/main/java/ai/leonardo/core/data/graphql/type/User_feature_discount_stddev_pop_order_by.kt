package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Every field has the Absent default, so any subset can be passed.
 */
data class User_feature_discount_stddev_pop_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val featureId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
