package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

/**
 * Fields default to Absent, letting callers supply only the columns needed.
 */
data class User_feature_discount_stddev_samp_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val featureId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent
)
