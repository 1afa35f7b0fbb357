package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Fields default to c0_2, letting callers supply only the columns needed.
 */
data class User_feature_discount_stddev_samp_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2,
  val featureId: e0_2<order_by?> = c0_2,
  val id: e0_2<order_by?> = c0_2
)
