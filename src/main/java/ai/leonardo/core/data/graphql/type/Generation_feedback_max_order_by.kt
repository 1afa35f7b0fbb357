/*
 * Pairs each scalar generation feedback column with an optional Order_by value; built with no
 * arguments, it carries no ordering at all.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent as c0_2
import com.apollographql.apollo.api.Optional as e0_2

data class Generation_feedback_max_order_by(
  val createdAt: e0_2<Order_by?> = c0_2,
  val feedbackType: e0_2<Order_by?> = c0_2,
  val generationId: e0_2<Order_by?> = c0_2,
  val id: e0_2<Order_by?> = c0_2,
  val updatedAt: e0_2<Order_by?> = c0_2,
  val userId: e0_2<Order_by?> = c0_2,
)
