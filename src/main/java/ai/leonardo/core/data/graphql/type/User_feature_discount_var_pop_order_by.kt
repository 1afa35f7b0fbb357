package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2
import ai.leonardo.core.data.graphql.type.Order_by as order_by

/**
 * Each field falls back to c0_2, so callers pass only some.
 */
data class User_feature_discount_var_pop_order_by(
  val apiDiscountPercentage: e0_2<order_by?> = c0_2,
  val featureId: e0_2<order_by?> = c0_2,
  val id: e0_2<order_by?> = c0_2
)
