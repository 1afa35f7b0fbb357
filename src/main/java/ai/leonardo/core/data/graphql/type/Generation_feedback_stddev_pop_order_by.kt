/*
 * Holds one optional id sort direction, which stays Absent until given.
 */
package ai.leonardo.core.data.graphql.type

import com.apollographql.apollo.api.Optional.Absent
import com.apollographql.apollo.api.Optional
import ai.leonardo.core.data.graphql.type.Order_by as order_by

data class Generation_feedback_stddev_pop_order_by(
  val id: Optional<order_by?> = Absent,
)
