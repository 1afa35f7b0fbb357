/*
 * Wraps an optional id sort direction, which defaults to Absent when omitted.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_feedback_stddev_samp_order_by(
  val id: Optional<Order_by?> = Absent,
)
