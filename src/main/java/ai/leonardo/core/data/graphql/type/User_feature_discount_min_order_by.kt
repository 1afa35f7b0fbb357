/*
 * Input that holds one optional Order_by for each user feature discount column, for ordering by
 * that column's minimum; fields left Absent are not sent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional

data class User_feature_discount_min_order_by(
  val apiDiscountPercentage: Optional<Order_by?> = Absent,
  val createdAt: Optional<Order_by?> = Absent,
  val endDate: Optional<Order_by?> = Absent,
  val featureId: Optional<Order_by?> = Absent,
  val id: Optional<Order_by?> = Absent,
  val startDate: Optional<Order_by?> = Absent,
  val userId: Optional<Order_by?> = Absent,
)
