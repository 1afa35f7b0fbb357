/*
 * Wraps an optional id sort direction, which defaults to Absent when omitted.
 */
package ai.leonardo.core.data.graphql.type

import graphqlapi.Absent
import graphqlapi.Optional

data class Generation_feedback_stddev_samp_order_by(
  val id: Optional<order_by?> = Absent,
)
