/*
 * Carries an optional sort direction for id, left Absent unless set.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_stddev_order_by(
  val id: Optional<order_by?> = Absent,
)
