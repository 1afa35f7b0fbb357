/*
 * Wraps an optional id sort direction, which is Absent until a caller sets it.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_variance_order_by(
  val id: Optional<order_by?> = Absent,
)
