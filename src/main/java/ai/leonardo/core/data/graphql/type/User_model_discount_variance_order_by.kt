/*
 * Ordering input over two fields; each defaults to Absent, so unset ones go unsent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class User_model_discount_variance_order_by(
  val apiDiscountPercentage: e0_2<Order_by?> = c0_2, val id: e0_2<Order_by?> = c0_2
)
