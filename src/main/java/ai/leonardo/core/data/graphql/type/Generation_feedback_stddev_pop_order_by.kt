/*
 * Holds one optional id sort direction, which stays Absent until given.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_stddev_pop_order_by(
  val id: Optional<order_by?> = Absent,
)
