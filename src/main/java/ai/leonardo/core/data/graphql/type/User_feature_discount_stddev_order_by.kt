package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Each field defaults to Absent, so callers may set any subset.
 */
data class User_feature_discount_stddev_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val featureId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
