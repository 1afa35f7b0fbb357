/*
 * Carries one optional sort direction per user model discount column, for use as a GraphQL input
 * value.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

/**
 * Absent defaults let a caller set only the columns to sort by; the others are left out of the
 * input entirely.
 */
data class User_model_discount_min_order_by(
  val apiDiscountPercentage: e0_2<Order_by?> = c0_2,
  val createdAt: e0_2<Order_by?> = c0_2,
  val endDate: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val modelId: e0_2<Order_by?> = c0_2,
  val modifiedAt: e0_2<Order_by?> = c0_2,
  val startDate: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
