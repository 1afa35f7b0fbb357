/*
 * Holds an optional sort direction for id, which defaults to Absent.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_sum_order_by(
  val id: Optional<order_by?> = Absent,
)
