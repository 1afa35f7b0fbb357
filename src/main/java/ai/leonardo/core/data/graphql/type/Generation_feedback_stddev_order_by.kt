/*
 * Carries an optional sort direction for id, left Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Optional.Absent

data class Generation_feedback_stddev_order_by(
  val id: Optional<Order_by?> = Absent,
)
