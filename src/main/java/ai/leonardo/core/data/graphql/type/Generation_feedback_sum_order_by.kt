/*
 * Holds an optional sort direction for id, which defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_feedback_sum_order_by(
  val id: Optional<Order_by?> = Absent,
)
